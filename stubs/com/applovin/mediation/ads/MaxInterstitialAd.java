package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for an AppLovin MAX interstitial: no ad server is reachable, so no ad is ever ready. */
public class MaxInterstitialAd {

    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is fetched: there is no ad server. */
    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        listener.onAdDisplayFailed("no ad is ready");
    }
}
