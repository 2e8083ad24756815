package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad callback: only hiding and a failed display are used. */
public interface MaxAdListener {
    void onAdHidden();

    void onAdDisplayFailed(String message);
}
