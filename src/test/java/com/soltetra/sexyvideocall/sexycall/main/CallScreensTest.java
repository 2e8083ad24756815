/*
 * Drives the call screens under Robolectric, from device cards to DeviceActivityNew, from
 * thumbnails to JojCallActivityNew, and on to the live, live-detail, incoming-call and chat-loader
 * screens. Taps go through Screens.click, and started activities are checked with
 * Screens.assertOpens. Timed steps are advanced with Screens.wait. Several tests write the
 * download1 key in the shared DatabaseSharefNew settings or the ADS flag on ProApp, because those
 * values decide whether an options dialog comes before the next screen. Video playback and the
 * camera are checked through Robolectric's ShadowVideoView and ShadowCamera.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static com.soltetra.sexyvideocall.sexycall.main.Screens.assertOpens;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * The settings object the screens themselves read, so a key set here changes the path the next
     * tap takes.
     */
    private final DatabaseSharefNew settings = DatabaseSharefNew.getDatabaseInstance();

    /**
     * Shadow of the videoView in the given activity, used to read the URI it was given, its play
     * state and the listeners it holds.
     */
    private static ShadowVideoView video(android.app.Activity call) {
        return shadowOf((android.widget.VideoView) call.findViewById(R.id.videoView));
    }

    @Test
    public void everyDeviceCardOpensTheDeviceScreen() {
        DetailDeviceActivityNew devices = Robolectric.setupActivity(DetailDeviceActivityNew.class);
        // All six cards are tapped in turn on the same screen, and each must open
        // DeviceActivityNew.
        for (int card : new int[]{R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6}) {
            click(devices, card);
            assertOpens(devices, DeviceActivityNew.class);
        }
    }

    @Test
    public void everyThumbnailOpensTheJojCall() {
        DeviceActivityNew device = Robolectric.setupActivity(DeviceActivityNew.class);
        for (int card : new int[]{R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6}) {
            click(device, card);
            assertOpens(device, JojCallActivityNew.class);
        }
    }

    @Test
    public void jojCallOffersOptionsFirstWhileAdsIsCo() {
        JojCallActivityNew joj = Robolectric.setupActivity(JojCallActivityNew.class);
        // With download1 still empty, tab shows a dialog; closing it opens LiveActivityNew and
        // finishes the JojCall screen.
        click(joj, R.id.tab);
        click(Screens.latestDialog(), R.id.close);
        assertOpens(joj, LiveActivityNew.class);
        assertTrue(joj.isFinishing());

        // Once download1 is "1", closing the dialog starts nothing and the screen stays open.
        settings.setKeyDownload1("1");
        joj = Robolectric.setupActivity(JojCallActivityNew.class);
        click(joj, R.id.tab);
        click(Screens.latestDialog(), R.id.close);
        assertNull(shadowOf(joj).getNextStartedActivity());
        assertFalse(joj.isFinishing());

        // With ADS empty, the tab skips the dialog and opens LiveActivityNew directly.
        ProApp.getInstance().ADS = "";
        click(joj, R.id.tab);
        assertOpens(joj, LiveActivityNew.class);
    }

    @Test
    public void liveCallShowsALiveProfileAndStartsItsVideoAfterSixSeconds() {
        List<String> later = new ArrayList<>();
        // Collects every live profile name except the one at index 0; each of the ten fresh calls
        // must show one of these, so index 0 is never picked in them.
        for (InfoGirlNew live : DataUserNew.getLiveInfoIdol().subList(1, DataUserNew.getLiveInfoIdol().size())) {
            later.add(live.getNameIdol());
        }
        for (int call = 0; call < 10; call++) {
            LiveActivityNew live = Robolectric.setupActivity(LiveActivityNew.class);
            String name = ((TextView) live.findViewById(R.id.name)).getText().toString();
            assertTrue(name, later.contains(name));
        }

        LiveActivityNew live = Robolectric.setupActivity(LiveActivityNew.class);
        // At 5900 ms no video URI is set yet; at 6000 ms a URI under the live video path is set
        // and playback has been started.
        Screens.wait(Duration.ofMillis(5900));
        assertNull(video(live).getVideoURIString());
        Screens.wait(Duration.ofMillis(100));
        assertTrue(video(live).getVideoURIString().startsWith("http://cdn.example/videos/live/"));
        assertEquals(ShadowVideoView.START, video(live).getCurrentVideoState());
    }

    @Test
    public void everyWayOutOfTheLiveCallSetsDownload1() {
        // Closing with diss, the back button and the video reaching its end must each finish the
        // screen and store "1" in download1; the key is cleared between cases so each path is
        // shown to set it on its own.
        LiveActivityNew closed = Robolectric.setupActivity(LiveActivityNew.class);
        click(closed, R.id.diss);
        assertTrue(closed.isFinishing());
        assertEquals("1", settings.getKeyDownload1());

        settings.setKeyDownload1("");
        LiveActivityNew back = Robolectric.setupActivity(LiveActivityNew.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals("1", settings.getKeyDownload1());

        settings.setKeyDownload1("");
        LiveActivityNew ended = Robolectric.setupActivity(LiveActivityNew.class);
        // Six seconds lets the delayed video start so its completion listener exists; the listener
        // is then called directly with a null player.
        Screens.wait(Duration.ofSeconds(6));
        video(ended).getOnCompletionListener().onCompletion(null);
        assertTrue(ended.isFinishing());
        assertEquals("1", settings.getKeyDownload1());

        // Blocking from the report dialog also finishes the screen; download1 is not checked here
        // because it still holds "1" from the case before.
        LiveActivityNew reported = Robolectric.setupActivity(LiveActivityNew.class);
        click(reported, R.id.reports);
        click(Screens.latestDialog(), R.id.block);
        assertTrue(reported.isFinishing());
    }

    @Test
    public void cameraPreviewUsesTheFrontCameraOnlyWithPermission() {
        // Registers a back camera as id 0 and a front camera as id 1, so a last opened id of 1
        // means the front camera was chosen.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        LiveActivityNew live = Robolectric.setupActivity(LiveActivityNew.class);
        CustomCameraViewNew preview = live.findViewById(R.id.cameraView);

        // Without the CAMERA permission, the surface callback must not open the front camera.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 120, 160);
        assertNotEquals(1, ShadowCamera.getLastOpenedCameraId());

        // With the permission granted, the same callback opens camera 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 120, 160);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Reads the preview size the shadow camera reports, to work out the expected height.
        Camera.Size size = Camera.open(0).getParameters().getPreviewSize();
        // Measured at an exact width of 1080, the view takes height 1080 * previewWidth /
        // previewHeight in integer math, not the 4000 it was offered; for a 640x480 preview that
        // is 691200 / 480 = 1440.
        preview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        assertEquals(1080 * size.width / size.height, preview.getMeasuredHeight());
        // Must return true, which under the TextureView contract lets the view release the texture
        // itself.
        assertTrue(preview.getSurfaceTextureListener().onSurfaceTextureDestroyed(new SurfaceTexture(0)));
    }

    @Test
    public void liveDetailCallPlaysTheGivenProfileAndReportSendsBlock1() {
        // The screen reads name, urlImage, urlVideo and position from these extras; position
        // travels as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivityNew.class)
                .putExtra("name", "Elena").putExtra("urlImage", "http://cdn.example/images/story/5.jpg")
                .putExtra("urlVideo", "http://cdn.example/videos/story/5.mp4").putExtra("position", "4");
        LiveDetailActivityNew call = Robolectric.buildActivity(LiveDetailActivityNew.class, intent).setup().get();
        assertEquals("Elena", ((TextView) call.findViewById(R.id.name)).getText().toString());
        // After three seconds the given urlVideo is set as the video URI.
        Screens.wait(Duration.ofSeconds(3));
        assertEquals("http://cdn.example/videos/story/5.mp4", video(call).getVideoURIString());
        // A playback error switches the URI to a raw resource of the app; getIdentifier returns 0
        // when no such resource exists, so a non-zero result proves the fallback names a bundled
        // clip.
        video(call).getOnErrorListener().onError(null, 0, 0);
        Uri fallback = Uri.parse(video(call).getVideoURIString());
        assertTrue(call.getResources().getIdentifier(fallback.getLastPathSegment(), "raw", call.getPackageName()) != 0);

        // Screens.listen holds on to the next "block1" broadcast in sent; the report-and-block
        // path must send it with id equal to the position extra, "4".
        Intent[] sent = Screens.listen("block1");
        click(call, R.id.reports);
        click(Screens.latestDialog(), R.id.block);
        assertEquals("4", sent[0].getStringExtra("id"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallAcceptOpensTheCallWithThatCallerAndRejectCloses() {
        // The incoming call gets name and avatar; accepting passes them on as name and urlImage to
        // LiveDetailActivityNew.
        Intent ringing = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivityNew.class)
                .putExtra("name", "Luna").putExtra("avatar", "http://cdn.example/images/story/7.jpg");
        VideoCallActivityNew call = Robolectric.buildActivity(VideoCallActivityNew.class, ringing).setup().get();
        assertEquals("Luna", ((TextView) call.findViewById(R.id.name)).getText().toString());
        click(call, R.id.accept);
        Intent accepted = assertOpens(call, LiveDetailActivityNew.class);
        assertEquals("Luna", accepted.getStringExtra("name"));
        assertEquals("http://cdn.example/images/story/7.jpg", accepted.getStringExtra("urlImage"));
        assertTrue(call.isFinishing());

        // A second screen built from the same intent checks reject: it finishes and starts
        // nothing.
        VideoCallActivityNew rejected = Robolectric.buildActivity(VideoCallActivityNew.class, ringing).setup().get();
        click(rejected, R.id.reject);
        assertTrue(rejected.isFinishing());
        assertNull(shadowOf(rejected).getNextStartedActivity());
    }

    @Test
    public void chatLoaderGivesUpAfterFourSeconds() {
        LoadChatActivityNew chat = Robolectric.setupActivity(LoadChatActivityNew.class);
        // The loader gives up at 4000 ms: still open at 3900 ms, then it shows "User not found!"
        // and finishes 100 ms later.
        Screens.wait(Duration.ofMillis(3900));
        assertFalse(chat.isFinishing());
        Screens.wait(Duration.ofMillis(100));
        assertEquals("User not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }
}
