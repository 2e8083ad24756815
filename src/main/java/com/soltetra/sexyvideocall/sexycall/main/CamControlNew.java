package com.soltetra.sexyvideocall.sexycall.main;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * Shows the front camera's preview in a CustomCameraViewNew once its surface is ready, at the
 * upright ratio of its preview size, and releases the camera when the surface goes. Without a
 * front camera or the CAMERA permission the view stays empty.
 */
public class CamControlNew implements TextureView.SurfaceTextureListener {

    private static final String TAG = "CamControlNew";
    private final Activity activity;
    private final CustomCameraViewNew cameraView;
    private Camera camera;

    public CamControlNew(Activity activity, CustomCameraViewNew cameraView) {
        this.activity = activity;
        this.cameraView = cameraView;
        cameraView.setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Nothing retries here. If the permission is granted later, the preview appears only
            // when the surface is next made available.
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            // Only the first front camera is tried. After it, success or not, the loop ends.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(id);
                    camera.setPreviewTexture(surface);
                    camera.startPreview();
                    // Preview sizes are given landscape; the portrait screen shows them upright.
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    // Width and height are swapped: a 640x480 preview sets a 480:640 ratio.
                    cameraView.setAspectRatio(size.height, size.width);
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "Front camera unavailable", e);
                    // This releases whatever was opened. If Camera.open threw, camera is still
                    // null and nothing is released.
                    onSurfaceTextureDestroyed(surface);
                }
                return;
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
