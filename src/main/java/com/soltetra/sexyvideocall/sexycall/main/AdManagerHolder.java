/*
 * Builds a Pangle config from one app id and starts the SDK with it, logging either success or the
 * failure code and message under this class's tag.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Starts the Pangle SDK. The callbacks added with PAGSdk.addPAGInitCallback get the result too.
 */
public class AdManagerHolder {

    private static final String TAG = "AdManagerHolder";
    private static final String PANGLE_APP_ID = "YOUR_PANGLE_APP_ID";

    public static void doInitNewApi(Context context) {
        PAGConfig config = new PAGConfig.Builder()
                .appId(PANGLE_APP_ID)
                .build();
        // The outcome reaches only this callback; doInitNewApi returns nothing and does not wait
        // for it.
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "Pangle init success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "Pangle init fail: " + code + " " + msg);
            }
        });
    }
}
