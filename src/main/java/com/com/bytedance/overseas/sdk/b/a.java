/*
 * Keeps one lazily created shared instance that returns a stored gaid value, read through c_2 and
 * cached in memory, only while n.d().A("gaid") is true; otherwise b() returns an empty string.
 */
package com.com.bytedance.overseas.sdk.b;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.n;

public class a {

    private static volatile a instance;
    private String cachedGaid = "";

    private a() {
    }

    public static a a() {
        if (instance == null) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a();
                }
            }
        }
        return instance;
    }

    public String b() {
        if (n.d().A("gaid")) {
            if (!TextUtils.isEmpty(this.cachedGaid)) {
                return this.cachedGaid;
            }
            // An empty stored value leaves the cache empty, so later calls read storage again.
            this.cachedGaid = c_2.a(n.a()).b("gaid", "");
            return this.cachedGaid;
        }
        return "";
    }

    /**
     * Writes storage only; the in-memory copy is left unchanged.
     */
    public static void a(String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(n.a()).a("gaid", gaid);
        }
    }

    public void b(String gaid) {
        this.cachedGaid = gaid;
    }
}
