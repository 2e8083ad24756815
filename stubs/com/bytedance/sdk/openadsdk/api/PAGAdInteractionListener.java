package com.bytedance.sdk.openadsdk.api;

/** Stand-in for Pangle's full-screen ad callback: only the dismissal is used. */
public interface PAGAdInteractionListener {
    void onAdDismissed();
}
