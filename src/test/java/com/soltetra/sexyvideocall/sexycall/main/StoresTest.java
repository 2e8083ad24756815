/*
 * Tests the list loaders that read videocall.json, the two SQLite managers, the settings store,
 * and the measuring of the two custom views. withAsset lets a test swap in its own JSON: it zips
 * the file into an APK on disk and serves it through a wrapped context. That only takes effect
 * once the static DataUserNew.context points at the wrapper.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    /** A context whose assets hold the given videocall.json. */
    private Context withAsset(String json) throws Exception {
        // The entry path must start with assets/ for AssetManager to serve it as videocall.json.
        File apk = folder.newFile("assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/videocall.json"));
            zip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The constructor and addAssetPath are hidden APIs, so reflection is used to reach them.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // Only getAssets is overridden; databases and preferences still come from the real
        // application.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void loadersReadEveryListOfTheBundledFile() {
        // These counts pin the bundled file: 32 story entries and 10 star entries.
        assertEquals(32, DataUserNew.getDatabaseInstance().getInfoIdol().size());
        assertEquals(10, DataUserNew.getDatabaseInstance().getStarInfoIdol().size());
        List<InfoGirlNew> live = DataUserNew.getLiveInfoIdol();
        assertTrue(live.size() >= 2);
        assertEquals("Hana", live.get(0).getNameIdol());
        assertEquals("http://cdn.example/videos/chat/12.mp4", DataUserNew.getChatInfoIdol().get(0).getUrlVideoIdol());
    }

    @Test
    public void storyWithAMissingFieldEndsTheLoadKeepingTheEntriesBeforeIt() throws Exception {
        // The second entry lacks ageIdol, so loading stops there: A is kept, and neither B nor C
        // is loaded.
        DataUserNew.context = withAsset("{\"story\": ["
                + "{\"nameIdol\": \"A\", \"ageIdol\": \"20\", \"countryIdol\": \"X\", \"genderIdol\": \"f\", \"imageIdol\": \"i\", \"videoIdol\": \"v\"},"
                + "{\"nameIdol\": \"B\", \"countryIdol\": \"X\", \"genderIdol\": \"f\", \"imageIdol\": \"i\", \"videoIdol\": \"v\"},"
                + "{\"nameIdol\": \"C\", \"ageIdol\": \"22\", \"countryIdol\": \"X\", \"genderIdol\": \"f\", \"imageIdol\": \"i\", \"videoIdol\": \"v\"}]}");
        List<InfoGirlNew> loaded = DataUserNew.getDatabaseInstance().getInfoIdol();
        assertEquals(1, loaded.size());
        assertEquals("A", loaded.get(0).getNameIdol());
        List<InfoGirlNew> stored = new DBManagerNew(app).getAllUserStory();
        // The story table already holds 32 rows here, so A is added as the 33rd row, at index 32.
        assertEquals(33, stored.size());
        assertEquals("A", stored.get(32).getNameIdol());
    }

    @Test
    public void databasesAddGetAndDeleteByIdSeparately() {
        DBManagerNew stories = new DBManagerNew(app);
        DBManager1New stars = new DBManager1New(app);
        // The id given is 0; the new row is found as the last one read back.
        stories.addUserStory(new InfoGirlNew(0, "Zed", "30", "img", "vid", "Peru", "female"));
        List<InfoGirlNew> all = stories.getAllUserStory();
        InfoGirlNew added = all.get(all.size() - 1);
        assertEquals("Zed", added.getNameIdol());
        assertEquals("30", added.getAgeIdol());
        assertEquals("Peru", added.getCountryIdol());
        // Stories and stars live apart, so changing stories leaves the 10 star rows as they are.
        assertEquals(10, stars.getAllUserStory().size());

        stories.deleteUserStory(added);
        assertEquals(all.size() - 1, stories.getAllUserStory().size());
        assertEquals(10, stars.getAllUserStory().size());
    }

    @Test
    public void settingsReadEmptyUntilSetAndRemoved() {
        DatabaseSharefNew settings = DatabaseSharefNew.getDatabaseInstance();
        assertEquals("", settings.getKeyCoins());
        settings.setKeyCoins("50");
        settings.setKeyGender("female");
        assertEquals("50", settings.getKeyCoins());
        assertEquals("female", settings.getKeyGender());
        // Removing a key makes its getter read the empty string again, as before it was set.
        settings.removeKeyGender();
        assertEquals("", settings.getKeyGender());
    }

    @Test
    public void cameraViewKeepsItsRatioAndVideoViewFillsItsSpace() {
        CustomCameraViewNew camera = new CustomCameraViewNew(app);
        // With no ratio set, the view takes the whole exact size, here 1920 high.
        camera.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertEquals(1920, camera.getMeasuredHeight());
        // With a 3:4 ratio and a 1080 width, the height is 1080 × 4 / 3 = 1440, which fits within
        // 1920.
        camera.setAspectRatio(3, 4);
        camera.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertEquals(1080, camera.getMeasuredWidth());
        assertEquals(1440, camera.getMeasuredHeight());
        // With only 1000 in height, 1440 won't fit, so the height limits the view: width = 1000 ×
        // 3 / 4 = 750.
        camera.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertEquals(750, camera.getMeasuredWidth());

        CustomVideoViewNew video = new CustomVideoViewNew(app);
        // Even under AT_MOST, the video view takes the full 720 by 1280 offered.
        video.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        assertEquals(720, video.getMeasuredWidth());
        assertEquals(1280, video.getMeasuredHeight());
    }
}
