/*
 * Covers the first-run path under Robolectric: the privacy screen, its policy dialog, and the
 * camera and microphone permission screens that lead to MainActivity. The agreedPrivacyScreen
 * helper accepts the policy so tests can start from the agreed state, where the start button reads
 * "CONTINUE". Permission grants are set on the application's shadow. Permission results are fed
 * straight into onRequestPermissionsResult with request code 100 and the one-element GRANTED or
 * DENIED arrays.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import static com.soltetra.sexyvideocall.sexycall.main.Screens.assertOpens;
import static com.soltetra.sexyvideocall.sexycall.main.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.soltetra.sexyvideocall.sexycall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * One-element result arrays, matching the single permission each screen requests.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    /**
     * Taps start, checks that a PolicyDialogNew appears, agrees through R.id.agress, and returns
     * the screen with its button relabelled "CONTINUE".
     */
    private PrivacyActivityNew agreedPrivacyScreen() {
        PrivacyActivityNew privacy = Robolectric.setupActivity(PrivacyActivityNew.class);
        click(privacy, R.id.start);
        Dialog policy = Screens.latestDialog();
        assertTrue(policy instanceof PolicyDialogNew);
        click(policy, R.id.agress);
        assertEquals("CONTINUE", ((TextView) privacy.findViewById(R.id.start)).getText().toString());
        return privacy;
    }

    @Test
    public void agreeingLeadsToPermissionsUntilBothAreGranted() {
        PrivacyActivityNew privacy = agreedPrivacyScreen();
        // With no permission, then only CAMERA, then both, start leads to the camera screen, the
        // camera screen again, and finally MainActivity, so the camera permission alone is not
        // enough.
        click(privacy, R.id.start);
        assertOpens(privacy, CameraPermissionNewActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(privacy, R.id.start);
        assertOpens(privacy, CameraPermissionNewActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(privacy, R.id.start);
        assertOpens(privacy, MainActivity.class);
    }

    @Test
    public void policyLinksOpenAndDeclineClosesTheEntryScreen() {
        PrivacyActivityNew privacy = Robolectric.setupActivity(PrivacyActivityNew.class);
        click(privacy, R.id.start);
        Dialog policy = Screens.latestDialog();
        // read opens the terms address and terms opens the privacy address, as the asserts pin
        // down.
        click(policy, R.id.read);
        assertEquals("https://terms.example/home", Screens.assertOpensLink(privacy));
        click(policy, R.id.terms);
        assertEquals("https://privacy.example/home", Screens.assertOpensLink(privacy));

        // Declining finishes the screen and leaves its button on "NEXT".
        click(policy, R.id.de);
        assertTrue(privacy.isFinishing());
        assertEquals("NEXT", ((TextView) privacy.findViewById(R.id.start)).getText().toString());
    }

    @Test
    public void cameraScreenAsksForCameraAndMovesOnOnlyWhenGranted() {
        CameraPermissionNewActivity camera = Robolectric.setupActivity(CameraPermissionNewActivity.class);
        // The request's first permission must be CAMERA; the prompt activity Robolectric records
        // is taken off below so it is not read as the next screen.
        click(camera, R.id.start);
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(camera).getNextStartedActivity(); // the system's permission prompt

        // A denial starts nothing and the screen stays where it is.
        camera.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, DENIED);
        assertNull(shadowOf(camera).getNextStartedActivity());

        // A grant opens the microphone screen.
        camera.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, GRANTED);
        assertOpens(camera, MicroPermissonActivityNew.class);
    }

    @Test
    public void microphoneScreenAsksForRecordAudioThenOpensMain() {
        MicroPermissonActivityNew micro = Robolectric.setupActivity(MicroPermissonActivityNew.class);
        click(micro, R.id.start);
        // The same pattern for RECORD_AUDIO: check the request, drop the recorded prompt, then
        // feed a denial and a grant.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(micro).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(micro).getNextStartedActivity(); // the system's permission prompt

        micro.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO}, DENIED);
        assertNull(shadowOf(micro).getNextStartedActivity());

        micro.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO}, GRANTED);
        assertOpens(micro, MainActivity.class);

        // With RECORD_AUDIO already granted, a tap on start opens MainActivity without any result
        // callback being fed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(micro, R.id.start);
        assertOpens(micro, MainActivity.class);
    }
}
