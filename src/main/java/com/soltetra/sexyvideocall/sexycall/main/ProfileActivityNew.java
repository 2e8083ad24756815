/*
 * Settings-style screen with links to the privacy page, feedback email, sharing the app and
 * opening another store page. On entry it shows a loading dialog that closes on whichever comes
 * first: AdsUtils reporting a load success or a 3-second timer. Both paths and onDestroy check
 * isShowing first, so whichever runs later skips the dismiss. Back navigation uses the same
 * interstitial gating seen elsewhere, keyed on the purchase key and the DEBUG and MIX flags.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

public class ProfileActivityNew extends AppCompatActivity {
    private TextView title;
    /**
     * onDestroy nulls this field only if the dialog is still showing; the timer and ad callbacks
     * check both null and isShowing before dismissing.
     */
    DialogLoadingNew loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_pro);
        loadingDialog = new DialogLoadingNew(this);
        loadingDialog.show();
        // Closes the loading dialog early if the ad layer reports success before the timer fires.
        AdsUtils.getShareInstance().showLoadSuccess(new AdsUtils.AdLoadSuccess() {
            @Override
            public void onLoadSuccess() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        // Caps the wait at 3000 ms even if no load success arrives; the no-argument Handler posts
        // to the looper of the current thread, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 3000);

        title = findViewById(R.id.title);

        findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This start call has no try/catch, unlike the links in PolicyDialogNew, so a
                // device with no app for the link throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home")));
            }
        });

        findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The address and subject are prefilled as extras, and the chooser lets the user
                // pick the sending app.
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@contact.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                startActivity(Intent.createChooser(intent, "Send Feedback:"));
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text points to this app's own store page, built from its package name.
                final String appPackageName = getPackageName();

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, "Check out the App at: " + "https://play.google.com/store/apps/details?id=" + appPackageName);
                i.setType("text/plain");
                // This is started without a chooser, so the system's default handling of
                // ACTION_SEND applies.
                startActivity(i);
            }
        });

        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for the package id held in ProApp's URL field, not this
                // app's own package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ProApp.getInstance().URL)));
            }
        });
    }



    @Override
    public void onBackPressed() {
        // With no purchase and DEBUG equal to "khong", back shows an interstitial and finishes in
        // its close callback; otherwise it falls through to super.
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
            if (ProApp.getInstance().MIX.equals("khong")) {
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        finish();
                    }
                });
            } else {
                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        finish();
                    }

                    @Override
                    public void onAdError() {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                finish();
                            }
                        });
                    }
                });
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity, which would
        // otherwise be reported as a leaked window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
