/*
 * Robolectric tests that walk the sign-up and side screens by tapping their views and checking
 * what each tap stores in DatabaseSharefNew, which screen or link it opens, and whether the screen
 * closes. Each tap goes through Screens.click, which runs the main looper until idle, so posted
 * work is done before the asserts. Each startup check reads the next started intent from the
 * screen's shadow, and reading it consumes it, so the checks must follow the order of the taps.
 * The purchase tests steer the BillingClient stub through its static paid flag.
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
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.soltetra.sexyvideocall.sexycall.CountryPickerActivity;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The test class reads and writes through the same settings object as the screens. The
     * empty-value asserts rely on each test starting with nothing stored.
     */
    private final DatabaseSharefNew settings = DatabaseSharefNew.getDatabaseInstance();

    /**
     * The paid flag is static, so without this reset a test that sets it could make later tests in
     * the same run see paid purchases.
     */
    @After
    public void storeRefusesAgain() {
        BillingClient.setTestPurchasesPaid(false);
    }

    /** Whether a context's theme floats, as the dialog style does and the screens' theme doesn't. */
    private static boolean floats(Context context) {
        // A fresh TypedValue has data 0, so a theme that doesn't resolve the attribute reads as
        // not floating.
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference is followed to its final boolean, where true is
        // stored as nonzero data.
        context.getTheme().resolveAttribute(android.R.attr.windowIsFloating, value, true);
        return value.data != 0;
    }

    @Test
    public void nameIsRequiredThenSavedOnTheWayToGender() {
        NameActivityNew name = Robolectric.setupActivity(NameActivityNew.class);
        // With the name field still empty, the tap shows a toast and starts nothing.
        click(name, R.id.next);
        assertEquals(name.getString(R.string.enter_your_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());
        assertEquals("", settings.getKeyName());

        ((EditText) name.findViewById(R.id.edtName)).setText("Sam");
        click(name, R.id.next);
        assertEquals("Sam", settings.getKeyName());
        assertOpens(name, GenderActivityNew.class);
        assertTrue(name.isFinishing());
    }

    @Test
    public void genderPicksOneAndRegistersOnTheWayToTheCall() {
        GenderActivityNew gender = Robolectric.setupActivity(GenderActivityNew.class);
        // Each row makes its own check VISIBLE and the other INVISIBLE, so at most one is shown.
        // Tapping rl2 and then rl1 proves the choice can be switched back.
        click(gender, R.id.rl2);
        assertEquals(View.INVISIBLE, gender.findViewById(R.id.check1).getVisibility());
        assertEquals(View.VISIBLE, gender.findViewById(R.id.check2).getVisibility());
        click(gender, R.id.rl1);
        assertEquals(View.VISIBLE, gender.findViewById(R.id.check1).getVisibility());
        assertEquals(View.INVISIBLE, gender.findViewById(R.id.check2).getVisibility());

        // Moving on stores the register key and opens the live call.
        click(gender, R.id.next);
        assertEquals("aloha", settings.getKeyRegister());
        assertOpens(gender, LiveActivityNew.class);
        assertTrue(gender.isFinishing());
    }

    @Test
    public void profileLinksOpen() {
        // The URL field is set before the profile screen is created, because the download tap
        // builds its store link from it.
        ProApp.getInstance().URL = "com.example.more";
        ProfileActivityNew profile = Robolectric.setupActivity(ProfileActivityNew.class);
        click(profile, R.id.policy);
        assertEquals("https://privacy.example/home", Screens.assertOpensLink(profile));

        click(profile, R.id.feedback);
        // Feedback goes through a chooser; the send intent it offers is carried in its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@contact.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(profile, R.id.share);
        Intent share = shadowOf(profile).getNextStartedActivity();
        // The shared text ends with this app's own id, not the URL field set above.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.soltetra.sexyvideocall.sexycall"));

        click(profile, R.id.download);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.more", Screens.assertOpensLink(profile));
    }

    @Test
    public void unpaidPurchaseStoresNothingAndPremiumStaysLocked() {
        PurchaseActivityNew purchase = Robolectric.setupActivity(PurchaseActivityNew.class);
        // The stub answers unpaid by default, so a purchase saves no plan and the screen stays
        // open.
        click(purchase, R.id.btnBuyNow);
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertEquals("", settings.getKeyPurchase());
        assertFalse(purchase.isFinishing());

        PolulaActivityNew popular = Robolectric.setupActivity(PolulaActivityNew.class);
        // Screens.row lays the list out first, because row 0 has no view holder until layout.
        Screens.row(popular.findViewById(R.id.rcl), 0).itemView.findViewById(R.id.videoCall).performClick();
        assertOpens(popular, PurchaseActivityNew.class);
    }

    @Test
    public void paidPurchaseStoresThePlanAndOpensPremium() {
        // The flag must be set before the tap, since the stub reads it when the purchase flow is
        // launched.
        BillingClient.setTestPurchasesPaid(true);
        PurchaseActivityNew purchase = Robolectric.setupActivity(PurchaseActivityNew.class);
        click(purchase, R.id.rbYear);
        click(purchase, R.id.btnBuyNow);
        // Picking rbYear before buying makes the saved plan "year".
        assertEquals("year", settings.getKeyPurchase());
        assertTrue(purchase.isFinishing());

        PolulaActivityNew popular = Robolectric.setupActivity(PolulaActivityNew.class);
        Screens.row(popular.findViewById(R.id.rcl), 0).itemView.findViewById(R.id.videoCall).performClick();
        assertOpens(popular, LiveActivityNew.class);
    }

    @Test
    public void loveRatingOpensThisAppsStorePageAndTheScreenClosesWithItsDialog() {
        LoveActivity love = Robolectric.setupActivity(LoveActivity.class);
        // The rating dialog is shown while the screen is set up, so it is already the latest
        // dialog.
        Dialog dialog = Screens.latestDialog();
        assertTrue(dialog instanceof LoveDialogNew);
        // The dialog's theme floats while the screen's own theme doesn't.
        assertTrue(floats(dialog.getContext()));
        assertFalse(floats(love));
        click(dialog, R.id.rating);
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.soltetra.sexyvideocall.sexycall",
                Screens.assertOpensLink(love));
        assertTrue(love.isFinishing());
    }

    @Test
    public void countryPickerOpensItsLayout() {
        CountryPickerActivity picker = Robolectric.setupActivity(CountryPickerActivity.class);
        // One child under the content frame shows that the screen's layout was set.
        assertEquals(1, ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void coinsDialogStartClosesAndCallsBack() {
        // An array lets the lambda set the flag, since a captured local must stay effectively
        // final.
        boolean[] started = {false};
        NameActivityNew name = Robolectric.setupActivity(NameActivityNew.class);
        CoinsDialogNew coins = new CoinsDialogNew(name, R.style.MyDialog, () -> started[0] = true);
        assertFalse(floats(name));
        coins.show();
        click(coins, R.id.start);
        assertFalse(coins.isShowing());
        assertTrue(started[0]);
    }
}
