/*
 * Shows an incoming-call card from the "name" and "avatar" string extras and loads the avatar with
 * Glide. Accept passes the same values on to LiveDetailActivityNew, renaming "avatar" to
 * "urlImage", and finishes so back does not return to the ringing screen; reject just finishes.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Incoming call from the "name" and "avatar" extras: accept opens the call with that caller,
 * reject closes the screen.
 */
public class VideoCallActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_pro);

        // A missing extra comes back as null; setText then shows empty text, and Glide gets a null
        // model.
        String mName = getIntent().getStringExtra("name");
        String urlImage = getIntent().getStringExtra("avatar");
        ImageView avatar = findViewById(R.id.avatar);
        TextView name = findViewById(R.id.name);
        Glide.with(this).load(urlImage).into(avatar);
        name.setText(mName);

        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VideoCallActivityNew.this, LiveDetailActivityNew.class)
                        .putExtra("name", mName)
                        .putExtra("urlImage", urlImage));
                finish();
            }
        });
        findViewById(R.id.reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
