/*
 * Single-button screen that leads to LiveActivityNew, sometimes through OptionsDialogNew. On tap
 * it shows the dialog only when ProApp's ADS value equals "co" and both the purchase key and the
 * download key are empty. Otherwise it starts the live screen at once and finishes.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

public class JojCallActivityNew extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joj_call_pro);

        findViewById(R.id.tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three conditions must hold, so any stored purchase or download value skips
                // the dialog and goes straight to the live screen.
                if (ProApp.getInstance().ADS.equals("co") && DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && DatabaseSharefNew.getDatabaseInstance().getKeyDownload().equals("")) {
                    new OptionsDialogNew(JojCallActivityNew.this, new OptionsDialogNew.OnDialogClick() {
                        @Override
                        public void onDownload() {
                            // Builds the store page address from ProApp's URL value and opens it
                            // with ACTION_VIEW. This activity stays open behind it.
                            Intent viewIntent =
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + ProApp.getInstance().URL));
                            startActivity(viewIntent);
                        }

                        @Override
                        public void onClose() {
                            // Closing the dialog continues to the live screen only while download1
                            // is empty. LiveActivityNew sets it to "1" when left, so after one
                            // visit closing the dialog does not navigate.
                            if (DatabaseSharefNew.getDatabaseInstance().getKeyDownload1().equals("")) {
                                startActivity(new Intent(JojCallActivityNew.this, LiveActivityNew.class));
                                finish();
                            }
                        }
                    }).show();
                } else {
                    startActivity(new Intent(JojCallActivityNew.this, LiveActivityNew.class));
                    finish();
                }
            }
        });
    }
}
