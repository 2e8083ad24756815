/*
 * Reads the name on each tap of next, trimmed so that spaces alone count as empty, and finishes
 * after starting the gender screen.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.sexyvideocall.sexycall.R;

/**
 * First registration step: the name is required, saved, and the gender screen follows.
 */
public class NameActivityNew extends AppCompatActivity {

    private EditText edtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_pro);
        edtName = findViewById(R.id.edtName);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = edtName.getText().toString().trim();
                // An empty or whitespace-only name shows a toast and keeps the user on this
                // screen; nothing is saved.
                if (name.isEmpty()) {
                    Toast.makeText(NameActivityNew.this, R.string.enter_your_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                DatabaseSharefNew.getDatabaseInstance().setKeyName(name);
                startActivity(new Intent(NameActivityNew.this, GenderActivityNew.class));
                // Finishing removes this step from the back stack, so back from the gender screen
                // skips it.
                finish();
            }
        });
    }
}
