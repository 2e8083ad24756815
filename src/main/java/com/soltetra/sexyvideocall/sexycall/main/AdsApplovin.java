/*
 * Holds one AppLovin MAX interstitial for the whole app, created and first loaded on the first
 * call to getShareInstance. Each call to showInterstitialAd sets a fresh listener. A new load
 * starts after every close, after a display failure and after a not-ready check, so a later call
 * may find an ad ready.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.soltetra.sexyvideocall.sexycall.ProApp;

/**
 * AppLovin MAX interstitials: showInterstitialAd shows a ready ad and reports its close, or
 * reports an error when none is ready or it fails to show.
 */
public class AdsApplovin {

    private static final String INTERSTITIAL_UNIT_ID = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    private static AdsApplovin shareInstance;
    private final MaxInterstitialAd interstitialAd;

    public interface AdCloseListener {
        void onAdClose();

        void onAdError();
    }

    private AdsApplovin() {
        interstitialAd = new MaxInterstitialAd(INTERSTITIAL_UNIT_ID, ProApp.getInstance());
        interstitialAd.loadAd();
    }

    public static synchronized AdsApplovin getShareInstance() {
        if (shareInstance == null) {
            shareInstance = new AdsApplovin();
        }
        return shareInstance;
    }

    public void showInterstitialAd(AdCloseListener listener) {
        // When no ad is ready, a load is started for later calls and the caller gets an error at
        // once, so its flow can go on without an ad.
        if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
            listener.onAdError();
            return;
        }
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden() {
                interstitialAd.loadAd();
                listener.onAdClose();
            }

            @Override
            public void onAdDisplayFailed(String message) {
                interstitialAd.loadAd();
                listener.onAdError();
            }
        });
        interstitialAd.showAd();
    }
}
