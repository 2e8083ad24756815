/*
 * Robolectric tests of ProApp's start-up work. They cover reading settings from a JSON file named
 * by the firebase.database.json property, what happens when that file is missing, loading the
 * bundled profiles only once, and the app-open ad flow. Each settings test calls Screens.idle
 * after setting the property and before its assertions.
 */
package com.soltetra.sexyvideocall.sexycall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.com.bytedance.overseas.sdk.b.a;
import com.soltetra.sexyvideocall.sexycall.main.DBManager1New;
import com.soltetra.sexyvideocall.sexycall.main.DBManagerNew;
import com.soltetra.sexyvideocall.sexycall.main.PAGAppOpenAdManager;
import com.soltetra.sexyvideocall.sexycall.main.PrivacyActivityNew;
import com.soltetra.sexyvideocall.sexycall.main.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProAppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void offline() {
        System.clearProperty("firebase.database.json");
    }

    @Test
    public void remoteConfigReachesProApp() throws Exception {
        File data = folder.newFile("database.json");
        // Debug and mix are set the other way round from the values the missing-file test expects,
        // so a read that fell back would fail here.
        Files.write(data.toPath(), ("{\"database\": {\"ads\": \"\", \"debug\": \"co\", \"url\": \"com.example.other\","
                + " \"call\": \"\", \"mix\": \"khong\"}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.json", data.getPath());
        Screens.idle();

        ProApp app = ProApp.getInstance();
        assertEquals("", app.ADS);
        assertEquals("co", app.DEBUG);
        assertEquals("com.example.other", app.URL);
        assertEquals("", app.SHOWCALL);
        assertEquals("khong", app.MIX);
    }

    @Test
    public void cancelledReadResetsOnlyDebugAndMix() {
        ProApp app = ProApp.getInstance();
        app.ADS = "";
        app.DEBUG = "co";
        app.MIX = "khong";
        // This file is never created, so the read fails; the test expects DEBUG to become "khong"
        // and MIX "co", while ADS keeps the value set above.
        System.setProperty("firebase.database.json", new File(folder.getRoot(), "missing.json").getPath());
        Screens.idle();

        assertEquals("khong", app.DEBUG);
        assertEquals("co", app.MIX);
        assertEquals("", app.ADS);
    }

    @Test
    public void aSecondStartLoadsTheBundledProfilesNoMore() {
        // Calling onCreate a second time must not add the profiles again; the counts must match
        // those after the first start.
        ProApp.getInstance().onCreate();
        assertEquals(32, new DBManagerNew(ProApp.getInstance()).getAllUserStory().size());
        assertEquals(10, new DBManager1New(ProApp.getInstance()).getAllUserStory().size());
    }

    @Test
    public void entryScreenAsksForAnAppOpenAdAndShowsOneThatLoaded() throws Exception {
        List<String> calls = new ArrayList<>();
        Field manager = ProApp.class.getDeclaredField("mPAGAppOpenAdManager");
        manager.setAccessible(true);
        // Replaces the private manager by reflection with a stub that records calls. Its fetch
        // reports a loaded ad at once, so the screen goes on to ask for a show.
        manager.set(ProApp.getInstance(), new PAGAppOpenAdManager(ProApp.getInstance()) {
            @Override
            public void fetchAd(RealTimeFetchListener listener) {
                calls.add("fetch");
                listener.onFetchResult(true);
            }

            @Override
            public void showAdIfAvailable(ManagerOpenAdInteractionListener listener) {
                calls.add("show");
            }
        });
        Robolectric.setupActivity(PrivacyActivityNew.class);
        assertEquals(Arrays.asList("fetch", "show"), calls);
    }

    @Test
    public void appOpenAdReportsNoAdAndDismissesAtOnce() {
        // One-element arrays let the lambdas write results, since captured locals must be
        // effectively final. fetched starts true so the assertion shows the callback really ran
        // with false.
        boolean[] fetched = {true};
        boolean[] dismissed = {false};
        ProApp.getInstance().fetchAd(loaded -> fetched[0] = loaded);
        Screens.idle();
        ProApp.getInstance().showAdIfAvailable(() -> dismissed[0] = true);

        assertFalse(fetched[0]);
        assertTrue(dismissed[0]);
    }

    @Test
    public void advertisingIdCacheStoresReadsAndIgnoresEmptyIds() {
        // The test expects an empty string passed to either call to leave the earlier value in
        // place, and a non-empty one to replace it.
        a.a("gaid-1");
        a.a().b("");
        assertEquals("gaid-1", a.a().b());

        a.a("");
        a.a().b("");
        assertEquals("gaid-1", a.a().b());

        a.a().b("cached");
        assertEquals("cached", a.a().b());
    }
}
