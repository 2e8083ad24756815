/*
 * Checks how the device-list screen DetailDeviceActivityNew handles ads under Robolectric. It
 * covers which banner container is visible, when a tap on a device card waits for an interstitial
 * to close before opening DeviceActivityNew, and when the tap moves on at once. A fake
 * interstitial is put into AdsUtils by reflection; it records whether show() ran and keeps the
 * listener so a test can fire the dismissal itself.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static com.soltetra.sexyvideocall.sexycall.main.Screens.assertOpens;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** An interstitial as an ad server would hand it over. */
    private static class LoadedInterstitial extends PAGInterstitialAd {
        /**
         * Keeps the listener the screen registers, so a test can call onAdDismissed() itself in
         * place of the user closing the ad.
         */
        PAGAdInteractionListener listener;
        /**
         * Set once show() runs; tests read it to tell whether the screen showed the ad or skipped
         * it.
         */
        boolean shown;

        @Override
        public void setAdInteractionListener(PAGAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void show() {
            shown = true;
        }
    }

    /**
     * Writes ad into the private interstitialAd field through reflection, on the object
     * getShareInstance() returns, so the screen finds an ad already loaded; passing null clears
     * it.
     */
    private static void setLoadedInterstitial(PAGInterstitialAd ad) throws Exception {
        Field loaded = AdsUtils.class.getDeclaredField("interstitialAd");
        loaded.setAccessible(true);
        loaded.set(AdsUtils.getShareInstance(), ad);
    }

    @After
    public void noInterstitialLeft() throws Exception {
        // Clears the planted ad so no later test starts with one still held by the shared
        // instance.
        setLoadedInterstitial(null);
    }

    @Test
    public void failedPangleBannerGivesWayToAppLovin() {
        DetailDeviceActivityNew screen = Robolectric.setupActivity(DetailDeviceActivityNew.class);
        // Right after setup, express_container must be GONE and ad_view VISIBLE.
        assertEquals(View.GONE, screen.findViewById(R.id.express_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void withoutPurchaseTheScreenMovesOnWhenTheInterstitialCloses() throws Exception {
        // Runs the whole flow once for each MIX value, each time with a fresh screen and ad, so
        // the outcome must hold for both values.
        for (String mix : new String[]{"khong", "co"}) {
            ProApp.getInstance().MIX = mix;
            DetailDeviceActivityNew screen = Robolectric.setupActivity(DetailDeviceActivityNew.class);
            LoadedInterstitial ad = new LoadedInterstitial();
            setLoadedInterstitial(ad);

            click(screen, R.id.card3);
            assertTrue(ad.shown);
            // While the ad is up nothing is started; only the dismissal callback below lets the
            // screen open DeviceActivityNew.
            assertNull(shadowOf(screen).getNextStartedActivity());
            ad.listener.onAdDismissed();
            assertOpens(screen, DeviceActivityNew.class);

            // The interstitial is used up: the next tap moves on at once.
            click(screen, R.id.card4);
            assertOpens(screen, DeviceActivityNew.class);
        }
    }

    @Test
    public void purchaseOrDebugOffMovesOnAtOnce() throws Exception {
        LoadedInterstitial ad = new LoadedInterstitial();
        setLoadedInterstitial(ad);
        // The ad is planted before setup, so it is already loaded when the screen starts, yet
        // neither tap below may show it.
        DetailDeviceActivityNew screen = Robolectric.setupActivity(DetailDeviceActivityNew.class);

        // A stored purchase value, here "month", makes card1 open DeviceActivityNew directly.
        DatabaseSharefNew.getDatabaseInstance().setKeyPurchase("month");
        click(screen, R.id.card1);
        assertOpens(screen, DeviceActivityNew.class);

        DatabaseSharefNew.getDatabaseInstance().setKeyPurchase("");
        // With the purchase cleared, DEBUG set to "co" alone lets card2 open the next screen
        // directly.
        ProApp.getInstance().DEBUG = "co";
        click(screen, R.id.card2);
        assertOpens(screen, DeviceActivityNew.class);
        assertFalse(ad.shown);
    }

    @Test
    public void loadingDialogClosesAfterThreeSeconds() {
        Robolectric.setupActivity(DetailDeviceActivityNew.class);
        Dialog loading = Screens.latestDialog();
        assertTrue(loading instanceof DialogLoadingNew);
        assertTrue(loading.isShowing());
        // The dialog is still showing at 2900 ms and gone 100 ms later, which places the close
        // between 2900 and 3000 ms after setup.
        Screens.wait(Duration.ofMillis(2900));
        assertTrue(loading.isShowing());
        Screens.wait(Duration.ofMillis(100));
        assertFalse(loading.isShowing());
    }
}
