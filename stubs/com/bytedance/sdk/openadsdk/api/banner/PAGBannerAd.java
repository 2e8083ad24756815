package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for a Pangle banner: no ad server is reachable, so every load answers an error. */
public abstract class PAGBannerAd {

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.answerNoAd(listener);
    }

    public abstract View getBannerView();
}
