/*
 * Fills a profile card from the InfoGirlNew passed as the "value" extra: Glide loads the avatar
 * URL, and the name and country go into text views. The "position" extra is used only to tag the
 * block broadcast. Chat opens LoadChatActivityNew without finishing this screen, and report opens
 * DialogReportNew, whose block callback broadcasts and then finishes this screen.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Profile card opened from the main grid with the "value" and "position" extras. Chat opens the
 * chat loader; a block sends "block" with the position as "id" so the main grid drops the entry.
 */
public class SeenActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seen_pro);

        // Needs the "value" extra: with no extras, or with a value that is not an InfoGirlNew,
        // this line throws and the screen does not open.
        InfoGirlNew infoIdol = (InfoGirlNew) getIntent().getExtras().getSerializable("value");
        // Read as a String, so the sender must put the position as a string; an int extra would
        // read back as null here.
        String position = getIntent().getStringExtra("position");

        ImageView avatar = findViewById(R.id.avatar);
        TextView name = findViewById(R.id.name);
        TextView country = findViewById(R.id.country);
        Glide.with(this).load(infoIdol.getUrlImageIdol()).into(avatar);
        name.setText(infoIdol.getNameIdol());
        country.setText(infoIdol.getCountryIdol());

        findViewById(R.id.chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SeenActivityNew.this, LoadChatActivityNew.class));
            }
        });
        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogReportNew(SeenActivityNew.this, new DialogReportNew.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        Intent intent = new Intent("block");
                        intent.putExtra("id", position);
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        finish();
                    }
                }).show();
            }
        });
    }
}
