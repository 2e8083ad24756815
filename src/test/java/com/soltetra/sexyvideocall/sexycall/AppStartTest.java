/*
 * Robolectric test that starts the app the way a launcher would and checks the first screen and
 * the work done at start-up. It finds the launcher activity through the package manager instead of
 * naming it, so a change of launcher shows up as a failure.
 */
package com.soltetra.sexyvideocall.sexycall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.n;
import com.soltetra.sexyvideocall.sexycall.main.DBManager1New;
import com.soltetra.sexyvideocall.sexycall.main.DBManagerNew;
import com.soltetra.sexyvideocall.sexycall.main.PrivacyActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The README's start command: the host opens the manifest's launcher as a phone would. */
    @Test
    public void launcherOpensPrivacyScreenWithProAppCreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ProApp);
        assertSame(app, ProApp.getInstance());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the layout is inflated before the views are
        // read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertSame(PrivacyActivityNew.class, activity.getClass());
        TextView start = activity.findViewById(R.id.start);
        assertEquals("NEXT", start.getText().toString());
        System.out.println("Started " + launcher.getSimpleName() + " in " + app.getClass().getSimpleName()
                + "; its start button reads " + start.getText());

        // ProApp.onCreate started Pangle with this app and loaded the bundled profiles.
        assertSame(app, n.a());
        // 32 and 10 are the numbers of entries each store is expected to hold after start-up; a
        // change to the bundled profiles means updating these numbers.
        assertEquals(32, new DBManagerNew(app).getAllUserStory().size());
        assertEquals(10, new DBManager1New(app).getAllUserStory().size());
    }
}
