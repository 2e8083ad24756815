/*
 * Shows six thumbnails loaded by Glide from fixed URLs, and every card opens JojCallActivityNew
 * through showDetail. A loading dialog appears at start and is dismissed by whichever comes first:
 * AdsUtils reporting a load success, or a 3-second timer. Both paths check isShowing, so the later
 * one does nothing. A 300x250 banner is requested, with the AppLovin view shown if that request
 * fails. onDestroy dismisses the dialog if it is still visible.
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
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

public class DeviceActivityNew extends AppCompatActivity {
    private ImageView thumb1, thumb2, thumb3, thumb4, thumb5, thumb6;
    /**
     * Shared by the ad callback, the timer and onDestroy; it is set to null only in onDestroy, and
     * only when it was still showing.
     */
    DialogLoadingNew loadingDialog;
    AppLovinAdView adView;
    private FrameLayout mExpressContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pro);
        loadingDialog = new DialogLoadingNew(DeviceActivityNew.this);
        loadingDialog.show();
        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);
        String adUnitId = "YOUR_AD_UNIT_ID";
        PAGBannerSize adSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(adSize);
        mExpressContainer.removeAllViews();
        // Asynchronous. On error the container is emptied and hidden, and the AppLovin view loads
        // an ad in its place.
        PAGBannerAd.loadAd(adUnitId, request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Fall back to the AppLovin banner
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadNextAd();

            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                // A null ad leaves the container empty and the fallback view hidden.
                if (ad == null) {
                    return;
                }
                mExpressContainer.addView(ad.getBannerView());

            }
        });
        // The first of the two dismissal paths. If it fires after the timer has already dismissed
        // the dialog, the isShowing check makes it a no-op.
        AdsUtils.getShareInstance().showLoadSuccess(new AdsUtils.AdLoadSuccess() {
            @Override
            public void onLoadSuccess() {
                if (loadingDialog!= null &&loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        // A Handler built without arguments uses the current thread's Looper, here the main
        // thread, so the dismissal runs on the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog!= null &&loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 3000);
        thumb1 = findViewById(R.id.thumb1);
        thumb2 = findViewById(R.id.thumb2);
        thumb3 = findViewById(R.id.thumb3);
        thumb4 = findViewById(R.id.thumb4);
        thumb5 = findViewById(R.id.thumb5);
        thumb6 = findViewById(R.id.thumb6);

        Glide.with(this).load("http://media.example/gallery/image_video_live/79.jpg").into(thumb1);
        Glide.with(this).load("http://media.example/gallery/image_video_live/19.jpg").into(thumb2);
        Glide.with(this).load("http://media.example/gallery/image_video_live/20.jpg").into(thumb3);
        Glide.with(this).load("http://media.example/gallery/image_video_live/21.jpg").into(thumb4);
        Glide.with(this).load("http://media.example/gallery/image_video_live/22.jpg").into(thumb5);
        Glide.with(this).load("http://media.example/gallery/image_video_live/25.jpg").into(thumb6);

        // All six cards call showDetail with no argument, so which card was tapped does not change
        // what opens.
        findViewById(R.id.card1).setOnClickListener(view -> {
            showDetail();
        });

        findViewById(R.id.card2).setOnClickListener(view -> {
            showDetail();
        });

        findViewById(R.id.card3).setOnClickListener(view -> {
            showDetail();
        });
        findViewById(R.id.card4).setOnClickListener(view -> {
            showDetail();
        });
        findViewById(R.id.card5).setOnClickListener(view -> {
            showDetail();
        });
        findViewById(R.id.card6).setOnClickListener(view -> {
            showDetail();
        });
    }

    /**
     * With an empty purchase key and DEBUG "khong", JojCallActivityNew opens only after an
     * interstitial closes. MIX "khong" uses AdsUtils; any other MIX value tries AdsApplovin first,
     * then AdsUtils on error. In every other case the call screen opens at once.
     */
    private void showDetail() {
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")&&ProApp.getInstance().DEBUG.equals("khong")) {
            if (ProApp.getInstance().MIX.equals("khong")) {
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        Intent intent = new Intent(DeviceActivityNew.this, JojCallActivityNew.class);
                        startActivity(intent);
                    }
                });
            } else {
                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        Intent intent = new Intent(DeviceActivityNew.this, JojCallActivityNew.class);
                        startActivity(intent);

                    }

                    @Override
                    public void onAdError() {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                Intent intent = new Intent(DeviceActivityNew.this, JojCallActivityNew.class);
                                startActivity(intent);

                            }
                        });
                    }
                });
            }
        }
        else {
            Intent intent = new Intent(DeviceActivityNew.this, JojCallActivityNew.class);
            startActivity(intent);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still on screen so that its window does not outlive the
        // activity.
        if (loadingDialog!= null &&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }


}
