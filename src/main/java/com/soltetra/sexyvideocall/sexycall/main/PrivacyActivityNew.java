/*
 * Entry screen that shows a banner ad, requests an app-open ad and takes the user through
 * accepting a policy before moving on. A banner is first requested through PAGBannerAd into a
 * container. If that request fails, the container is hidden and the AppLovinAdView is shown and
 * loaded instead. The start button's label acts as state: while it reads "NEXT", a tap opens
 * PolicyDialogNew, whose agree callback relabels the button "CONTINUE" and whose decline callback
 * finishes the activity. After the relabel, a tap checks the camera and audio permissions to
 * choose between MainActivity and CameraPermissionNewActivity, optionally behind an interstitial.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.adview.AppLovinAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

public class PrivacyActivityNew extends AppCompatActivity {

    private TextView start;

    /**
     * Fallback banner, made visible and loaded only when the PAGBannerAd request fails.
     */
    AppLovinAdView adView;

    private FrameLayout mExpressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_pro);
        mExpressContainer = findViewById(R.id.express_container);

        adView = findViewById(R.id.ad_view);

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(bannerSize);

        // The container is cleared before loading so that only the newly loaded banner view ends
        // up inside it.
        mExpressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the container is emptied and set to GONE so it takes no space, and
                // the fallback view is shown before it loads its ad.
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadNextAd();
            }

            @Override
            public void onAdLoaded(PAGBannerAd loadedAd) {
                // A null loaded ad leaves the container empty but still visible.
                if (loadedAd != null) {
                    mExpressContainer.addView(loadedAd.getBannerView());

                }
            }
        });

        // An app-open ad is asked for on entry and shown once loaded; the screen goes on either way.
        ProApp.getInstance().fetchAd(new PAGAppOpenAdManager.RealTimeFetchListener() {
            @Override
            public void onFetchResult(boolean loaded) {
                if (loaded) {
                    ProApp.getInstance().showAdIfAvailable(new PAGAppOpenAdManager.ManagerOpenAdInteractionListener() {
                        // Closing the app-open ad needs no action, because the user is left on
                        // this screen.
                        @Override
                        public void onAdDismissed() {
                        }
                    });
                }
            }
        });

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares the visible text, so the policy step runs only while the
                // label is exactly "NEXT". The layout's initial text and the string set in onAgree
                // drive which branch a tap takes.
                if (start.getText().toString().equals("NEXT")) {
                    new PolicyDialogNew(PrivacyActivityNew.this, new PolicyDialogNew.OnDialogClick() {
                        @Override
                        public void onDecline() {
                            // Declining the policy closes the entry screen.
                            finish();
                        }

                        @Override
                        public void onAgree() {
                            // Agreeing only changes the label; the next tap takes the else branch
                            // and navigates.
                            start.setText("CONTINUE");
                        }
                    }).show();

                } else {
                    // CAMERA and RECORD_AUDIO both have to be granted already to go straight to
                    // MainActivity. If either is missing, the user goes to
                    // CameraPermissionNewActivity; this screen never requests the permissions
                    // itself.
                    if (ContextCompat.checkSelfPermission(PrivacyActivityNew.this, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PrivacyActivityNew.this, Manifest.permission.RECORD_AUDIO) ==
                            PackageManager.PERMISSION_GRANTED) {

                        // An ad is shown only with an empty purchase key and DEBUG equal to
                        // "khong". MIX equal to "khong" picks AdsUtils; any other value tries
                        // AdsApplovin and falls back to AdsUtils in onAdError. Navigation runs
                        // inside whichever close callback fires.
                        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
                            if (ProApp.getInstance().MIX.equals("khong")) {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(PrivacyActivityNew.this, MainActivity.class));
                                    }
                                });
                            } else {
                                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(PrivacyActivityNew.this, MainActivity.class));
                                    }

                                    @Override
                                    public void onAdError() {
                                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                            @Override
                                            public void onAdClose() {
                                                startActivity(new Intent(PrivacyActivityNew.this, MainActivity.class));
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            // This activity is not finished after starting the next screen, so
                            // back returns here with the label still reading "CONTINUE".
                            startActivity(new Intent(PrivacyActivityNew.this, MainActivity.class));
                        }
                    } else {
                        // Same ad selection as the granted branch, but it ends on the permission
                        // screen.
                        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
                            if (ProApp.getInstance().MIX.equals("khong")) {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(PrivacyActivityNew.this, CameraPermissionNewActivity.class));
                                    }
                                });
                            } else {
                                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(PrivacyActivityNew.this, CameraPermissionNewActivity.class));
                                    }

                                    @Override
                                    public void onAdError() {
                                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                            @Override
                                            public void onAdClose() {
                                                startActivity(new Intent(PrivacyActivityNew.this, CameraPermissionNewActivity.class));
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            startActivity(new Intent(PrivacyActivityNew.this, CameraPermissionNewActivity.class));
                        }

                    }
                }

            }
        });

    }
}
