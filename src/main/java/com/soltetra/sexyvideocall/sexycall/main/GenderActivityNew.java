/*
 * Shows a two-row selection screen under a banner ad and a loading dialog, then moves on to
 * LiveActivityNew. onCreate opens the dialog first, requests a 300x250 Pangle banner into the
 * express container, and switches to the AppLovin view only if that request reports an error. The
 * dialog is closed by whichever fires first: the AdsUtils load-success callback or a 3-second
 * timer. Tapping a row shows its check icon and hides the other one. The next button stores a
 * register key, starts the live screen and finishes this one.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.R;

public class GenderActivityNew extends AppCompatActivity {

    /**
     * Receives the Pangle banner view; it is emptied before the request and hidden when the
     * request fails.
     */
    private FrameLayout mExpressContainer;
    /**
     * AppLovin banner that is made visible and loaded only from the Pangle error callback.
     */
    AppLovinAdView adView;
    /**
     * Set to null in onDestroy, so the later null checks skip it.
     */
    DialogLoadingNew progressDialog;
    private ImageView check1, check2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_pro);

        // Shown before any ad request, so it covers the screen while the banner loads.
        progressDialog = new DialogLoadingNew(this);
        progressDialog.show();

        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(bannerSize);
        // Clearing first means only the newly loaded banner ends up in the container.
        mExpressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_ID", request, new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // A null ad adds nothing and leaves the container empty but still visible.
                if (pagBannerAd != null) {
                    mExpressContainer.addView(pagBannerAd.getBannerView());
                }
            }

            @Override
            public void onError(int code, String message) {
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);

                // Fall back to the AppLovin banner when the Pangle banner fails
                adView.setVisibility(View.VISIBLE);
                adView.loadNextAd();
            }

        });

        // This callback and the timer below both check isShowing, so whichever runs second does
        // nothing.
        AdsUtils.getShareInstance().showLoadSuccess(new AdsUtils.AdLoadSuccess() {
            @Override
            public void onLoadSuccess() {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

        // Caps the loading dialog at 3000 ms in case the load-success callback never arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 3000);

        check1 = findViewById(R.id.check1);
        check2 = findViewById(R.id.check2);

        // The rows act as a pair. INVISIBLE is used instead of GONE, so the hidden check keeps its
        // space and the layout does not shift.
        findViewById(R.id.rl1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check1.setVisibility(View.VISIBLE);
                check2.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check1.setVisibility(View.INVISIBLE);
                check2.setVisibility(View.VISIBLE);
            }
        });
        // The row selection is not read here. The button continues whichever row was tapped, or if
        // none was. The key is stored before navigating, and finish takes this screen off the back
        // stack.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseSharefNew.getDatabaseInstance().setKeyRegister("aloha");
                startActivity(new Intent(GenderActivityNew.this, LiveActivityNew.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its activity window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
