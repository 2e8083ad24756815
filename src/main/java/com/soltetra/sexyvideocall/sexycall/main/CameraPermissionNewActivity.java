/*
 * Shows a screen with a 300x250 PAG banner and a start button that leads to
 * MicroPermissonActivityNew once the camera permission is held. If the banner fails to load, the
 * AppLovin view takes its place. A tap on start either requests the camera permission with request
 * code 100 or, if it is already granted, goes on at once. When the permission is granted later,
 * onRequestPermissionsResult continues the same way. Both paths make the same choice between
 * showing an interstitial first and opening the next activity directly.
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
import com.shawnlin.numberpicker.NumberPicker;

public class CameraPermissionNewActivity extends AppCompatActivity {
    /**
     * Holds the PAG banner view. It is emptied before loading and again on error, so at most the
     * one loaded banner sits in it.
     */
    private FrameLayout mExpressContainer;
    private NumberPicker number_picker;
    /**
     * Fallback banner from the layout. It is shown and told to load only when the PAG banner
     * request fails.
     */
    AppLovinAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_permission_pro);
        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_300_H_250;
        //here pass the size type to the PAGBannerRequest.
        PAGBannerRequest bannerRequest = new PAGBannerRequest(bannerSize);
        // Clears the container before the request, so a banner added in onAdLoaded is its only
        // child.
        mExpressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_PLACEMENT_ID", bannerRequest,
                new PAGBannerAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {

                        // On failure the empty container is hidden and the AppLovin view is shown
                        // and loaded, so one of the two banners fills the slot.
                        mExpressContainer.removeAllViews();
                        mExpressContainer.setVisibility(View.GONE);
                        adView.setVisibility(View.VISIBLE);
                        adView.loadNextAd();
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd pagBannerAd) {


                        // The view is added only for a non-null ad. Otherwise the container stays
                        // empty but visible.
                        if (pagBannerAd != null) {
                            mExpressContainer.addView(pagBannerAd.getBannerView());
                        }
                    }
                });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, this click only starts the request with code 100;
                // navigation then waits for onRequestPermissionsResult. With the permission, the
                // ad branch below runs straight away.
                if (ContextCompat.checkSelfPermission(CameraPermissionNewActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CameraPermissionNewActivity.this, new String[]{Manifest.permission.CAMERA},100);
                } else {
                    // An interstitial is shown only when getKeyPurchase() returns an empty string
                    // and DEBUG equals "khong". Any other value opens the next activity with no
                    // ad.
                    if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")&& ProApp.getInstance().DEBUG.equals("khong")) {
                        // With MIX equal to "khong", only AdsUtils is tried. Any other value tries
                        // AdsApplovin first and falls back to AdsUtils in onAdError. Each path
                        // starts the next activity from its onAdClose callback, so the screen
                        // changes only when the ad helper calls it.
                        if (ProApp.getInstance().MIX.equals("khong")) {
                            AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                @Override
                                public void onAdClose() {

                                    startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                                }
                            });
                        }
                        else {
                            AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {

                                    startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                                }

                                @Override
                                public void onAdError() {
                                    // Falls back to the other interstitial helper when the
                                    // AppLovin one reports an error. The next activity still opens
                                    // from that helper's onAdClose.
                                    AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                                        }
                                    });
                                }
                            });
                        }
                    }
                    else
                        startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));


                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100, the code used by the start button, is handled. An empty grantResults, as
        // for a cancelled request, or a denial leaves the user here, and tapping start requests
        // again.
        if (requestCode == 100) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the click handler's branching, so a change to the ad conditions or the
                // target activity must be made in both places.
                if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")&& ProApp.getInstance().DEBUG.equals("khong")) {
                    if (ProApp.getInstance().MIX.equals("khong")) {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {

                                startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                            }
                        });
                    }
                    else {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {

                                startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                            }

                            @Override
                            public void onAdError() {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(CameraPermissionNewActivity.this, MicroPermissonActivityNew.class));
                                    }
                                });
                            }
                        });
                    }
                }
                else
                    startActivity(new Intent(this, MicroPermissonActivityNew.class));
            }
        }
    }
}
