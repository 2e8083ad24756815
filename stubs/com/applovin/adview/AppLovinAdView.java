package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AppLovin's banner view: no ad server is reachable, so it never finds an ad. */
public class AppLovinAdView extends FrameLayout {

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds no ad and leaves the view empty. */
    public void loadNextAd() {
    }
}
