/*
 * Keeps at most one loaded Pangle interstitial in a shared instance. showLoadSuccess replaces the
 * stored ad on each successful load and then calls back; a failed load only logs, so its callback
 * never runs. showInterstitialAd clears the stored ad before showing it, so a second call without
 * a new load reports a close at once.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

/**
 * Pangle interstitials: showLoadSuccess loads one, showInterstitialAd shows it and reports its
 * close, or reports the close at once when none is loaded.
 */
public class AdsUtils {

    private static final String TAG = "AdsUtils";
    private static final String INTERSTITIAL_SLOT_ID = "YOUR_PANGLE_INTERSTITIAL_ID";
    private static AdsUtils shareInstance;
    /**
     * Null until a load succeeds and null again after each show; it is set only from the load
     * callback.
     */
    private PAGInterstitialAd interstitialAd;

    public interface AdLoadSuccess {
        void onLoadSuccess();
    }

    public interface AdCloseListener {
        void onAdClose();
    }

    public static synchronized AdsUtils getShareInstance() {
        if (shareInstance == null) {
            shareInstance = new AdsUtils();
        }
        return shareInstance;
    }

    public void showLoadSuccess(AdLoadSuccess callback) {
        PAGInterstitialAd.loadAd(INTERSTITIAL_SLOT_ID, new PAGLoadListener<PAGInterstitialAd>() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                interstitialAd = ad;
                callback.onLoadSuccess();
            }

            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "Interstitial load failed: " + code + " " + message);
            }
        });
    }

    public void showInterstitialAd(AdCloseListener listener) {
        // With no ad loaded, the close is reported now, so callers that move to the next screen on
        // close still go on.
        if (interstitialAd == null) {
            listener.onAdClose();
            return;
        }
        PAGInterstitialAd ad = interstitialAd;
        // An interstitial is shown only once.
        interstitialAd = null;
        ad.setAdInteractionListener(new PAGAdInteractionListener() {
            @Override
            public void onAdDismissed() {
                listener.onAdClose();
            }
        });
        ad.show();
    }
}
