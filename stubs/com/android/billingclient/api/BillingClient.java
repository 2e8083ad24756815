package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Google Play Billing. No store is reachable here, so every purchase answers not
 * paid; only a test's own call to setTestPurchasesPaid can make it answer paid.
 */
public class BillingClient {

    private static boolean testPurchasesPaid;

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    /** For tests only: nothing in the app calls this. */
    public static void setTestPurchasesPaid(boolean paid) {
        testPurchasesPaid = paid;
    }

    public static void launchBillingFlow(Activity activity, String productId, PurchaseListener listener) {
        // Answers within the call. Play Billing reports results later, through a listener.
        listener.onPurchaseResult(productId, testPurchasesPaid);
    }
}
