package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for a Pangle app-open ad: no ad server is reachable, so every load answers an error. */
public abstract class PAGAppOpenAd {

    public static void loadAd(String slotId, PAGLoadListener<PAGAppOpenAd> listener) {
        PAGSdk.answerNoAd(listener);
    }

    public abstract void setAdInteractionListener(PAGAdInteractionListener listener);

    public abstract void show();
}
