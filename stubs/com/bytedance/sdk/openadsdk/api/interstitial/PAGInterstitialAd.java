package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for a Pangle interstitial: no ad server is reachable, so every load answers an error. */
public abstract class PAGInterstitialAd {

    public static void loadAd(String slotId, PAGLoadListener<PAGInterstitialAd> listener) {
        PAGSdk.answerNoAd(listener);
    }

    public abstract void setAdInteractionListener(PAGAdInteractionListener listener);

    public abstract void show();
}
