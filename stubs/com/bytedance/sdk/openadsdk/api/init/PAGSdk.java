package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.core.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle ads SDK entry point (no ad server is reachable here): init always
 * succeeds and every ad load answers an error.
 */
public class PAGSdk {

    public static final int NO_AD_SERVER = 20001;

    private static final List<PAGInitCallback> initCallbacks = new ArrayList<>();

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static synchronized void addPAGInitCallback(PAGInitCallback callback) {
        initCallbacks.add(callback);
    }

    public static synchronized void init(Context context, PAGConfig config, PAGInitCallback callback) {
        n.init(context);
        initCallbacks.add(callback);
        // Never calls fail here, while Pangle's init can fail.
        for (PAGInitCallback added : initCallbacks) {
            added.success();
        }
        initCallbacks.clear();
    }

    /** Answers a load request on the main thread: without an ad server there is never an ad. */
    public static void answerNoAd(PAGLoadListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD_SERVER, "no ad server"));
    }
}
