/*
 * Shows a loading layout, then 4000 ms after creation shows a short "User not found!" toast and
 * finishes itself. Nothing else on the screen is wired up here.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.sexyvideocall.sexycall.R;

public class LoadChatActivityNew extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_chat_pro2);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoadChatActivityNew.this, "User not found!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, 4000);
    }
}
