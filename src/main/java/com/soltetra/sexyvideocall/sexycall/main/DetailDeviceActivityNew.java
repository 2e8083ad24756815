/*
 * Shows a screen of six cards, each of which opens DeviceActivityNew through showDetail. onCreate
 * opens a loading dialog that closes on whichever comes first: an AdsUtils load-success callback,
 * a three-second timer, or destruction of the activity. It also requests a 300x250 banner into
 * express_container and, if that request fails, hides the container and loads the AppLovinAdView
 * instead. showDetail uses the purchase key and ProApp's DEBUG and MIX values to choose which
 * interstitial to show, if any, before opening the next screen.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

public class DetailDeviceActivityNew extends AppCompatActivity {

    /**
     * Dismissed from up to three places; each one checks for null and isShowing, so a second
     * dismissal does nothing.
     */
    DialogLoadingNew loadingDialog;
    private FrameLayout mExpressContainer;
    AppLovinAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_device_pro);

        loadingDialog = new DialogLoadingNew(this);
        loadingDialog.show();

        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(bannerSize);
        // Clears the container before the request, so only the newly loaded banner view is added.
        mExpressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the banner slot is hidden and the AppLovin view is shown and asked to
                // load instead.
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadNextAd();
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // A null ad adds nothing, and the container stays visible but empty.
                if (pagBannerAd != null){
                    mExpressContainer.addView(pagBannerAd.getBannerView());
                }
            }
        });



        AdsUtils.getShareInstance().showLoadSuccess(new AdsUtils.AdLoadSuccess()
        {
            @Override
            public void onLoadSuccess()
            {
                // This callback can arrive after the timer has already dismissed the dialog, and
                // the isShowing check makes it a no-op then.
                if (loadingDialog != null && loadingDialog.isShowing())
                {
                    loadingDialog.dismiss();
                }
            }
        });

        // The Handler binds to the looper of the thread running onCreate, the main thread, so the
        // dialog closes there after at most 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if (loadingDialog != null && loadingDialog.isShowing())
                {
                    loadingDialog.dismiss();
                }
            }
        },3000);

        // All six cards run the same action and open the same screen.
        findViewById(R.id.card1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });

        findViewById(R.id.card2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });

        findViewById(R.id.card3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });

        findViewById(R.id.card4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });

        findViewById(R.id.card5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });

        findViewById(R.id.card6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });
    }

    private void showDetail() {
        // Example: with purchase "" and DEBUG equal to the compared value, ads are shown; a
        // non-empty purchase or any other DEBUG value goes straight to the else branch and opens
        // the screen directly.
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")){
            if (ProApp.getInstance().MIX.equals("khong")){
                // The navigation happens only inside onAdClose, so the screen opens once AdsUtils
                // reports that the ad has closed.
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose()
                    {
                        startActivity(new Intent(DetailDeviceActivityNew.this, DeviceActivityNew.class));
                    }
                });
            }
            else{
                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener()
                {
                    @Override
                    public void onAdClose() {
                        startActivity(new Intent(DetailDeviceActivityNew.this, DeviceActivityNew.class));
                    }

                    @Override
                    public void onAdError() {
                        // If the AppLovin interstitial reports an error, the AdsUtils interstitial
                        // is tried next and navigation waits for its close callback.
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose()
                            {
                                startActivity(new Intent(DetailDeviceActivityNew.this, DeviceActivityNew.class));
                            }
                        });
                    }
                });
            }
        }
        else{
            startActivity(new Intent(DetailDeviceActivityNew.this, DeviceActivityNew.class));
        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The field is set to null only when the dialog was still showing; otherwise the reference
        // is kept.
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
