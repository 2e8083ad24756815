/*
 * Microphone permission screen that shows a Pangle 300x250 banner and switches to an AppLovin
 * banner view when the Pangle load fails. The start button asks for RECORD_AUDIO with request code
 * 100, or calls openMain directly when access is already granted; a grant comes back through
 * onRequestPermissionsResult to the same method. openMain chooses between no ad, a Pangle
 * interstitial and an AppLovin interstitial from the purchase key and ProApp's DEBUG and MIX
 * values, then starts MainActivity once the ad closes or errors. The activity never finishes
 * itself, so back from MainActivity returns here.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.adview.AppLovinAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Asks for microphone access after the camera screen, then opens MainActivity, showing a banner
 * and, for some users, an interstitial first.
 */
public class MicroPermissonActivityNew extends AppCompatActivity {
    /**
     * Holds the Pangle banner view; it is set to GONE when that load fails so the AppLovin view
     * can take its place.
     */
    private FrameLayout mExpressContainer;
    /**
     * AppLovin banner from the layout, made visible and asked for an ad only after the Pangle
     * banner fails.
     */
    AppLovinAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_permisson_pro);
        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);
        PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250);
        // Cleared before loading so the container ends up holding only the banner from this load.
        mExpressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", bannerRequest,
                new PAGBannerAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Fall back to the AppLovin banner
                        mExpressContainer.removeAllViews();
                        mExpressContainer.setVisibility(View.GONE);
                        adView.setVisibility(View.VISIBLE);
                        adView.loadNextAd();
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd pagBannerAd) {
                        // A null ad leaves the container empty, and the AppLovin fallback is not
                        // used in that case.
                        if (pagBannerAd != null) {
                            mExpressContainer.addView(pagBannerAd.getBannerView());
                        }
                    }
                });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen opens from onRequestPermissionsResult when access is asked for.
                if (ContextCompat.checkSelfPermission(MicroPermissonActivityNew.this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 must match the check in onRequestPermissionsResult, or a
                    // grant would not lead to openMain.
                    ActivityCompat.requestPermissions(MicroPermissonActivityNew.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                } else {
                    openMain();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result, keeps the user on this screen.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMain();
        }
    }

    /**
     * Same ad gate as the camera screen: an interstitial first for users without a purchase while
     * DEBUG is "khong"; AppLovin unless MIX is "khong", with AdsUtils on its error.
     */
    private void openMain() {
        // Example: an empty purchase key with DEBUG "khong" and MIX "co" goes to AppLovin. If its
        // ad isn't ready, onAdError falls through to AdsUtils, which starts MainActivity at once
        // when it holds no ad. Any non-empty purchase key opens MainActivity with no ad.
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
            if (ProApp.getInstance().MIX.equals("khong")) {
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        startActivity(new Intent(MicroPermissonActivityNew.this, MainActivity.class));
                    }
                });
            } else {
                // AdsApplovin reports an error at once when no ad is ready, so this path does not
                // wait for a load.
                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        startActivity(new Intent(MicroPermissonActivityNew.this, MainActivity.class));
                    }

                    @Override
                    public void onAdError() {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MicroPermissonActivityNew.this, MainActivity.class));
                            }
                        });
                    }
                });
            }
        } else {
            startActivity(new Intent(MicroPermissonActivityNew.this, MainActivity.class));
        }
    }
}
