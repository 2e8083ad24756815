/*
 * Tests the home screen MainActivity under Robolectric, along with the screens its grid and
 * buttons open. The grid R.id.rcl starts with 32 stored stories, and its rows are reached with
 * Screens.row; a row's card, play and report controls open SeenActivityNew, open
 * DetailUserActivityNew or block the profile. Tests set ProApp flags (ADS, URL, DEBUG, SHOWCALL)
 * and DatabaseSharefNew keys (register, download, download1, purchase) to choose which path a tap
 * takes: an options dialog first, registration first, or straight to the call. The last two tests
 * run the 70-second incoming-call timer.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static com.soltetra.sexyvideocall.sexycall.main.Screens.assertOpens;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.click;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The settings object the screens read, so keys set here steer the next tap.
     */
    private final DatabaseSharefNew settings = DatabaseSharefNew.getDatabaseInstance();

    /**
     * Looks the grid up again on each call; tests call it after a block to read the adapter as it
     * is then.
     */
    private static RecyclerView grid(Activity main) {
        return main.findViewById(R.id.rcl);
    }

    @Test
    public void gridShowsStoredStoriesAndItsCardsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = grid(main);
        // 32 stored stories, with "Bella" at row 1.
        assertEquals(32, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(grid, 1);
        assertEquals("Bella", ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());

        first.itemView.findViewById(R.id.card).performClick();
        // The card opens SeenActivityNew with position as the string "1" and the InfoGirlNew
        // itself as the serializable "value".
        Intent seen = assertOpens(main, SeenActivityNew.class);
        assertEquals("1", seen.getStringExtra("position"));
        assertEquals("Bella", ((InfoGirlNew) seen.getSerializableExtra("value")).getNameIdol());

        first.itemView.findViewById(R.id.play).performClick();
        // Play opens DetailUserActivityNew with key "1", the value the detail screen uses to send
        // a block back to this list.
        Intent detail = assertOpens(main, DetailUserActivityNew.class);
        assertEquals("1", detail.getStringExtra("key"));
        assertEquals("1", detail.getStringExtra("position"));

        first.itemView.findViewById(R.id.report).performClick();
        // Blocking row 1 drops the count to 31, and "Clara", formerly row 2, moves up to row 1.
        click(Screens.latestDialog(), R.id.block);
        assertEquals(31, grid(main).getAdapter().getItemCount());
        assertEquals("Clara", ((TextView) row(grid(main), 1).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void optionsDialogComesFirstOnACardWhileAdsIsEmpty() {
        ProApp.getInstance().ADS = "";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With ADS empty, a card tap first shows a dialog and starts nothing; closing it then
        // opens SeenActivityNew.
        row(grid(main), 0).itemView.findViewById(R.id.card).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        click(Screens.latestDialog(), R.id.close);
        assertOpens(main, SeenActivityNew.class);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // A non-empty URL makes the gift button visible, and tapping it opens the Play Store
        // details page for that id.
        ProApp.getInstance().URL = "com.example.gift";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.king);
        assertOpens(main, PurchaseActivityNew.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.gift).getVisibility());
        click(main, R.id.gift);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gift", Screens.assertOpensLink(main));
        click(main, R.id.love);
        assertOpens(main, LoveActivity.class);
        click(main, R.id.popular);
        assertOpens(main, PolulaActivityNew.class);
        click(main, R.id.advice);
        assertOpens(main, DetailDeviceActivityNew.class);
        click(main, R.id.setting);
        assertOpens(main, ProfileActivityNew.class);
    }

    @Test
    public void giftIsHiddenOutsideDebugKhong() {
        ProApp.getInstance().DEBUG = "co";
        // With DEBUG set to "co", gift is GONE as soon as the screen is set up.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.gift).getVisibility());
    }

    @Test
    public void callNowRegistersFirstThenCalls() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With nothing registered, callNow leads to NameActivityNew; once a register value is
        // stored, the same tap opens LiveActivityNew.
        click(main, R.id.callNow);
        assertOpens(main, NameActivityNew.class);

        settings.setKeyRegister("aloha");
        click(main, R.id.callNow);
        assertOpens(main, LiveActivityNew.class);
    }

    @Test
    public void callNowShowsOptionsFirstWhileAdsIsEmptyUntilDownloaded() {
        ProApp.getInstance().ADS = "";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With ADS empty, callNow shows OptionsDialogNew first; closing it continues to
        // registration because nothing is registered yet.
        click(main, R.id.callNow);
        assertTrue(Screens.latestDialog() instanceof OptionsDialogNew);
        click(Screens.latestDialog(), R.id.close);
        assertOpens(main, NameActivityNew.class);

        // After one call (download1 set), closing the dialog stays here.
        settings.setKeyDownload1("1");
        click(main, R.id.callNow);
        click(Screens.latestDialog(), R.id.close);
        assertNull(shadowOf(main).getNextStartedActivity());

        // With download set to "1" and a register value stored, callNow goes straight to
        // LiveActivityNew.
        settings.setKeyDownload("1");
        settings.setKeyRegister("aloha");
        click(main, R.id.callNow);
        assertOpens(main, LiveActivityNew.class);
    }

    @Test
    public void blockOnTheSeenScreenRemovesThatProfileFromTheGrid() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Row 2 ("Clara") is opened and then blocked from SeenActivityNew.
        row(grid(main), 2).itemView.findViewById(R.id.card).performClick();
        Intent open = assertOpens(main, SeenActivityNew.class);

        SeenActivityNew seen = Robolectric.buildActivity(SeenActivityNew.class, open).setup().get();
        click(seen, R.id.report);
        click(Screens.latestDialog(), R.id.block);
        assertTrue(seen.isFinishing());

        // The block reaches both the still-open home grid, now 31 rows, and the stored list, which
        // no longer holds Clara.
        assertEquals(31, grid(main).getAdapter().getItemCount());
        for (InfoGirlNew left : new DBManagerNew(main).getAllUserStory()) {
            assertFalse("Clara".equals(left.getNameIdol()));
        }
    }

    @Test
    public void seenScreenShowsTheProfileAndOpensItsChat() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        row(grid(main), 0).itemView.findViewById(R.id.card).performClick();
        SeenActivityNew seen = Robolectric.buildActivity(SeenActivityNew.class, assertOpens(main, SeenActivityNew.class)).setup().get();
        // Row 0 is Anna from Brazil, and chat opens LoadChatActivityNew.
        assertEquals("Anna", ((TextView) seen.findViewById(R.id.name)).getText().toString());
        assertEquals("Brazil", ((TextView) seen.findViewById(R.id.country)).getText().toString());
        click(seen, R.id.chat);
        assertOpens(seen, LoadChatActivityNew.class);
    }

    @Test
    public void incomingCallRingsEvery70SecondsWithoutPurchase() {
        ProApp.getInstance().SHOWCALL = "";
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // With SHOWCALL empty and no purchase, nothing starts at 69 s; at 70 s
        // VideoCallActivityNew starts with a story image as avatar and a name.
        Screens.wait(Duration.ofSeconds(69));
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.wait(Duration.ofSeconds(1));
        Intent call = assertOpens(main, VideoCallActivityNew.class);
        assertTrue(call.getStringExtra("avatar").startsWith("http://cdn.example/images/story/"));
        assertNotNull(call.getStringExtra("name"));

        // After destroy, another 70 s brings no call, so the timer does not outlive the activity.
        screen.destroy();
        Screens.wait(Duration.ofSeconds(70));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noIncomingCallAfterPurchase() {
        ProApp.getInstance().SHOWCALL = "";
        // With a purchase stored, here "week", no call starts even after 71 s.
        settings.setKeyPurchase("week");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.wait(Duration.ofSeconds(71));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
