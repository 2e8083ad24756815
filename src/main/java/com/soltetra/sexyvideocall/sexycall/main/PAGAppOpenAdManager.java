package com.soltetra.sexyvideocall.sexycall.main;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.soltetra.sexyvideocall.sexycall.ProApp;

/**
 * Pangle app-open ads for ProApp: fetchAd loads one and says how it went, showAdIfAvailable shows
 * it and reports its dismissal, or reports it at once when none is loaded.
 */
public class PAGAppOpenAdManager {

    private static final String APP_OPEN_SLOT_ID = "YOUR_PANGLE_APP_OPEN_ID";
    private PAGAppOpenAd appOpenAd;

    public interface RealTimeFetchListener {
        void onFetchResult(boolean loaded);
    }

    public interface ManagerOpenAdInteractionListener {
        void onAdDismissed();
    }

    /**
     * The application argument is neither kept nor used.
     */
    public PAGAppOpenAdManager(ProApp application) {
    }

    public void fetchAd(RealTimeFetchListener listener) {
        PAGAppOpenAd.loadAd(APP_OPEN_SLOT_ID, new PAGLoadListener<PAGAppOpenAd>() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                // A new load replaces any ad not yet shown.
                appOpenAd = ad;
                listener.onFetchResult(true);
            }

            @Override
            public void onError(int code, String message) {
                // A failed load leaves an earlier unshown ad in place, so false does not mean
                // showAdIfAvailable has nothing to show.
                listener.onFetchResult(false);
            }
        });
    }

    public void showAdIfAvailable(ManagerOpenAdInteractionListener listener) {
        if (appOpenAd == null) {
            // Reporting dismissal at once lets the caller carry on with no ad.
            listener.onAdDismissed();
            return;
        }
        PAGAppOpenAd ad = appOpenAd;
        // An app-open ad is shown only once.
        appOpenAd = null;
        ad.setAdInteractionListener(new PAGAdInteractionListener() {
            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
            }
        });
        ad.show();
    }
}
