package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * Stand-in for the Pangle SDK's internal settings holder: a() is the Context given to init, and
 * d().A(key) allows collecting every id.
 */
public class n {

    private static Context context;
    private static final n settings = new n();

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context a() {
        return context;
    }

    public static n d() {
        return settings;
    }

    public boolean A(String key) {
        return true;
    }
}
