package com.soltetra.sexyvideocall.sexycall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helpers: where a tap leads, and the rows and dialogs a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** Asserts that the next screen started is the given one and returns its intent. */
    public static Intent assertOpens(Activity from, Class<?> screen) {
        // Each call takes the next started intent off the queue, so checks run in the order the
        // screens were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened, expected " + screen.getSimpleName(), next);
        // An implicit intent has no component, so it fails here with a NullPointerException rather
        // than an assertion.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Asserts that a link was opened and returns its address. */
    public static String assertOpensLink(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no link opened", next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    /** The row at a position of a list, laid out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A spec of 0 is UNSPECIFIED. The 1080 by 4000 layout creates the rows that fit, and a
        // position below that gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Keeps the last in-app broadcast of an action in the returned slot. */
    public static Intent[] listen(String action) {
        // One slot the receiver can write. It holds only the latest broadcast, and null until one
        // arrives.
        Intent[] sent = new Intent[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = intent;
            }
        }, new IntentFilter(action));
        return sent;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs the work the click posted, so asserts see its effects.
        idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(Duration time) {
        // Advances the clock and runs delayed tasks due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
