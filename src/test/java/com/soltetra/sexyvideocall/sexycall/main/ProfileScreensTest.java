/*
 * Tests the profile detail screen DetailUserActivityNew, the popular list PolulaActivityNew and
 * the report dialog under Robolectric. Blocks travel as local broadcasts ("block", "block1",
 * "block2") carrying an "id" extra; the broadcast helper sends one and then calls Screens.idle.
 * Counts are checked both on the RecyclerView adapters and on the stored lists read through
 * DBManagerNew (main stories, 32 at start) and DBManager1New (popular, 10 at start). The "key"
 * extra tells the detail screen which list opened it: "1" for the main stories, "2" for the
 * popular list.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static com.soltetra.sexyvideocall.sexycall.main.Screens.assertOpens;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.click;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    private final DatabaseSharefNew settings = DatabaseSharefNew.getDatabaseInstance();

    /**
     * Builds the detail screen for the stored main story at position the way the grids start it:
     * the profile as "value", an empty "video", the source key, and the position as a string.
     * Returns the controller so a test can also destroy the screen.
     */
    private ActivityController<DetailUserActivityNew> detailScreen(int position, String key) {
        InfoGirlNew profile = new DBManagerNew(RuntimeEnvironment.getApplication()).getAllUserStory().get(position);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailUserActivityNew.class)
                .putExtra("value", profile).putExtra("video", "").putExtra("key", key)
                .putExtra("position", String.valueOf(position));
        return Robolectric.buildActivity(DetailUserActivityNew.class, intent).setup();
    }

    private DetailUserActivityNew detailOf(int position, String key) {
        return detailScreen(position, key).get();
    }

    /**
     * Sends a local broadcast with the given id, then calls Screens.idle so receivers have handled
     * it before the caller asserts.
     */
    private static void broadcast(String action, String id) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent(action).putExtra("id", id));
        Screens.idle();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void detailUserShowsHeaderLoopingVideoAndThirtyStories() {
        DetailUserActivityNew detail = detailOf(0, "1");
        // Profile 0 yields "Anna, 19", "Brazil", story video 1 as the URI, and 30 rows of stories.
        assertEquals("Anna, 19", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("Brazil", ((TextView) detail.findViewById(R.id.country)).getText().toString());
        assertEquals("http://cdn.example/videos/story/1.mp4",
                shadowOf((android.widget.VideoView) detail.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals(30, ((RecyclerView) detail.findViewById(R.id.rcl)).getAdapter().getItemCount());
    }

    @Test
    public void storyOpensTheOptionsDialogOnlyWhileAdsIsCoAndNothingIsBoughtOrDownloaded() {
        DetailUserActivityNew detail = detailOf(0, "1");
        RecyclerView stories = detail.findViewById(R.id.rcl);
        // Row 4 is Elena; closing the OptionsDialogNew opens LiveDetailActivityNew with position
        // "4" and story video 5.
        row(stories, 4).itemView.findViewById(R.id.card).performClick();
        Dialog options = Screens.latestDialog();
        assertTrue(options instanceof OptionsDialogNew);
        click(options, R.id.close);
        Intent call = assertOpens(detail, LiveDetailActivityNew.class);
        assertEquals("Elena", call.getStringExtra("name"));
        assertEquals("4", call.getStringExtra("position"));
        assertEquals("http://cdn.example/videos/story/5.mp4", call.getStringExtra("urlVideo"));

        // Download remembers itself, so the next story opens at once.
        row(stories, 4).itemView.findViewById(R.id.card).performClick();
        click(Screens.latestDialog(), R.id.download);
        // download stores "1" and opens a Play Store page, and from then on row 5 skips the
        // dialog.
        assertEquals("1", settings.getKeyDownload());
        assertTrue(Screens.assertOpensLink(detail).startsWith("https://play.google.com/store/apps/details?id="));
        row(stories, 5).itemView.findViewById(R.id.card).performClick();
        assertOpens(detail, LiveDetailActivityNew.class);

        // With download cleared but ADS "khong", the dialog is skipped as well.
        settings.setKeyDownload("");
        ProApp.getInstance().ADS = "khong";
        row(stories, 5).itemView.findViewById(R.id.card).performClick();
        assertOpens(detail, LiveDetailActivityNew.class);
    }

    @Test
    public void videosChatsAndCallsNeedAPurchase() {
        DetailUserActivityNew detail = detailOf(0, "1");
        // Without a purchase each of videos, chats and calls opens PurchaseActivityNew; with
        // purchase "year" stored, each opens LiveActivityNew instead.
        for (int button : new int[]{R.id.videos, R.id.chats, R.id.calls}) {
            click(detail, button);
            assertOpens(detail, PurchaseActivityNew.class);
        }
        settings.setKeyPurchase("year");
        for (int button : new int[]{R.id.videos, R.id.chats, R.id.calls}) {
            click(detail, button);
            assertOpens(detail, LiveActivityNew.class);
        }
    }

    @Test
    public void blockFromALiveCallDropsThatStoryFromTheDetailGrid() {
        DetailUserActivityNew detail = detailOf(0, "1");
        // A "block1" with id "2" changes row 2 of the detail grid to Daisy and deletes one stored
        // story, leaving 31 of 32.
        broadcast("block1", "2");
        RecyclerView stories = detail.findViewById(R.id.rcl);
        assertEquals("Daisy", name(stories, 2));
        assertEquals(31, new DBManagerNew(detail).getAllUserStory().size());
    }

    @Test
    public void detailGridBindsEveryStoryLeftAfterThreeBlocks() {
        DetailUserActivityNew detail = detailOf(0, "1");
        for (int i = 0; i < 3; i++) {
            // Three blocks of id "0" are sent; the adapter then reports 29 rows.
            broadcast("block1", "0");
        }
        RecyclerView stories = detail.findViewById(R.id.rcl);
        RecyclerView.Adapter adapter = stories.getAdapter();
        assertEquals(29, adapter.getItemCount());
        // Binding a fresh holder at every position fails the test if any remaining row cannot be
        // bound after the list shrank.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.bindViewHolder(adapter.createViewHolder(stories, 0), position);
        }
    }

    /**
     * Taps report on row 0 of the screen's rcl grid and confirms with block in the dialog that
     * appears.
     */
    private static void reportFirstRow(android.app.Activity screen) {
        row(screen.findViewById(R.id.rcl), 0).itemView.findViewById(R.id.report).performClick();
        click(Screens.latestDialog(), R.id.block);
    }

    @Test
    public void aBlockAfterReopeningAScreenDeletesOneProfile() {
        // One detail screen is created and destroyed first; a second one then blocks twice,
        // through its own row 0 and a "block1" broadcast, and the stored count falls from 32 to
        // 30, one per block, so the destroyed screen deletes nothing more.
        detailScreen(0, "1").destroy();
        DetailUserActivityNew detail = detailOf(1, "1");
        reportFirstRow(detail);
        broadcast("block1", "2");
        assertEquals(30, new DBManagerNew(detail).getAllUserStory().size());

        // The same check for the popular list: 10 stored, a destroyed screen first, two blocks, 8
        // left.
        Robolectric.buildActivity(PolulaActivityNew.class).setup().destroy();
        PolulaActivityNew popular = Robolectric.setupActivity(PolulaActivityNew.class);
        reportFirstRow(popular);
        broadcast("block2", "1");
        assertEquals(8, new DBManager1New(popular).getAllUserStory().size());
    }

    @Test
    public void reportOnTheDetailScreenSendsTheBlockToTheListItCameFrom() {
        DetailUserActivityNew fromMain = detailOf(3, "1");
        // Opened from the main list (key "1"), report sends "block" with id "3" and finishes the
        // screen.
        Intent[] sent = Screens.listen("block");
        click(fromMain, R.id.report);
        click(Screens.latestDialog(), R.id.block);
        assertEquals("3", sent[0].getStringExtra("id"));
        assertTrue(fromMain.isFinishing());

        PolulaActivityNew popular = Robolectric.setupActivity(PolulaActivityNew.class);
        // Opened from the popular list (key "2"), the block reaches the open PolulaActivityNew: 10
        // rows become 9, and Fiona is now at row 1.
        DetailUserActivityNew fromPopular = detailOf(1, "2");
        click(fromPopular, R.id.report);
        click(Screens.latestDialog(), R.id.block);
        RecyclerView stars = popular.findViewById(R.id.rcl);
        assertEquals(9, stars.getAdapter().getItemCount());
        assertEquals("Fiona", name(stars, 1));
    }

    @Test
    public void popularListOpensProfilesCallsAndReports() {
        PolulaActivityNew popular = Robolectric.setupActivity(PolulaActivityNew.class);
        RecyclerView stars = popular.findViewById(R.id.rcl);
        // 10 rows with Daisy first; the row click opens the detail screen with key "2" and
        // position "0".
        assertEquals(10, stars.getAdapter().getItemCount());
        View first = row(stars, 0).itemView;
        assertEquals("Daisy", name(stars, 0));

        first.findViewById(R.id.rLcLICK).performClick();
        Intent detail = assertOpens(popular, DetailUserActivityNew.class);
        assertEquals("2", detail.getStringExtra("key"));
        assertEquals("0", detail.getStringExtra("position"));

        // videoCall opens PurchaseActivityNew until a purchase is stored, and LiveActivityNew
        // after.
        first.findViewById(R.id.videoCall).performClick();
        assertOpens(popular, PurchaseActivityNew.class);
        settings.setKeyPurchase("week");
        first.findViewById(R.id.videoCall).performClick();
        assertOpens(popular, LiveActivityNew.class);

        // Blocking row 0 leaves 9 rows, with Elena first.
        reportFirstRow(popular);
        assertEquals(9, ((RecyclerView) popular.findViewById(R.id.rcl)).getAdapter().getItemCount());
        assertEquals("Elena", name(popular.findViewById(R.id.rcl), 0));
    }

    @Test
    public void reportDialogListsReasonsAndCancels() {
        // blocked records whether the dialog's block callback ever ran.
        boolean[] blocked = {false};
        DialogReportNew report = new DialogReportNew(Robolectric.setupActivity(PolulaActivityNew.class), () -> blocked[0] = true);
        report.show();
        // The reason list stays GONE until report is tapped; picking fake closes the dialog and
        // shows a toast that begins "We will review your report".
        assertEquals(View.GONE, report.findViewById(R.id.content).getVisibility());
        click(report, R.id.report);
        assertEquals(View.VISIBLE, report.findViewById(R.id.content).getVisibility());
        click(report, R.id.fake);
        assertFalse(report.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We will review your report"));

        // Cancel closes the reopened dialog too, and the callback never ran on either path.
        report.show();
        click(report, R.id.cancel);
        assertFalse(report.isShowing());
        assertFalse(blocked[0]);
    }
}
