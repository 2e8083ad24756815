package com.com.bytedance.overseas.sdk.b;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.n;

public class a {

    private static volatile a b;
    // cached GAID
    private String a = "";

    private a() {
    }

    public static a a() {
        if (b == null) {
            synchronized (a.class) {
                if (b == null) {
                    b = new a();
                }
            }
        }
        return b;
    }

    /**
     * Returns "" whenever n.d().A("gaid") is false. Only a non-empty cached value skips the c_2
     * read, so an empty stored value is re-read on every call.
     */
    public String b() {
        if (n.d().A("gaid")) {
            if (!TextUtils.isEmpty(this.a)) {
                return this.a;
            }
            this.a = c_2.a(n.a()).b("gaid", "");
            return this.a;
        }
        return "";
    }

    /**
     * Empty or null input is ignored, so an existing stored value is never cleared here.
     */
    public static void a(String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(n.a()).a("gaid", gaid);
        }
    }

    public void b(String gaid) {
        this.a = gaid;
    }
}
