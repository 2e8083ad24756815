package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Shows the love dialog and closes with it; rating the app opens this app's store page.
 */
public class LoveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love);

        LoveDialogNew dialog = new LoveDialogNew(this, R.style.MyDialog, new LoveDialogNew.OnDialogClick() {
            @Override
            public void onClose() {
                // The store page is looked up by getPackageName(), so it follows whatever id this
                // build installs as.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        // The screen holds only this dialog, so it closes with it.
        dialog.setOnDismissListener(d -> finish());
        // The listener is set before show, so any dismissal, including a cancel with the back key,
        // finishes the screen.
        dialog.show();
    }
}
