/*
 * Checks what ActivityCamera does on start at SDK 35: which permissions it requests, its
 * full-screen window, which camera it opens and how it hands that camera to GPUImage. It also
 * covers a camera that is busy, a device with only one camera, and a device with no front camera.
 * Two helpers read private state by reflection, so renaming mCamera, mCameraInstance, mGPUImage,
 * mRenderer or isFlippedVertically breaks these tests only at run time. Unless a test registers
 * cameras itself, the default set has a back camera at id 0 and a front camera at id 1.
 */
package com.dalladex.cameraplus;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reads the camera held by the activity's loader, through mCamera and then that object's
     * mCameraInstance; null means no camera is open.
     */
    static Camera openCamera(ActivityCamera activity) {
        Object loader = ReflectionHelpers.getField(activity, "mCamera");
        return ReflectionHelpers.getField(loader, "mCameraInstance");
    }

    /** GPUImage's renderer keeps a camera's horizontal flip as its vertical one, the frame being turned. */
    static boolean mirrored(ActivityCamera activity) {
        // Goes through mGPUImage to its renderer and calls the renderer's isFlippedVertically
        // reflectively.
        Object renderer = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mGPUImage"), "mRenderer");
        return (Boolean) ReflectionHelpers.callInstanceMethod(renderer, "isFlippedVertically");
    }

    @Test
    public void startAsksForThePermissionsAndHandsFrontCameraToGpuImage() {
        // Runtime permission requests exist only from SDK 23 on, so the request checks below
        // depend on the run's SDK level.
        assertEquals(35, Build.VERSION.SDK_INT);
        // setup() runs create, start, postCreate, resume and visible, so the camera is expected to
        // be open already when it is checked.
        ActivityController<ActivityCamera> controller = Robolectric.buildActivity(ActivityCamera.class).setup();
        ActivityCamera activity = controller.get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));

        Camera camera = openCamera(activity);
        // Id 1 is the front camera of the default set, so with a back and a front camera present
        // the front one is expected to be chosen.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        GLSurfaceView surface = activity.findViewById(R.id.surfaceView);
        // Continuous rendering together with a vertical flip in GPUImage's renderer shows that the
        // front camera's preview reaches GPUImage mirrored.
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, surface.getRenderMode());
        assertTrue(mirrored(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_switch_camera).getVisibility());

        // Going through pause and stop must release the camera and clear the loader's reference to
        // it.
        controller.pause().stop();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(openCamera(activity));
    }

    @Test
    public void busyCameraIsOpenedOnResumeOnceFreedAndKeptAcrossAPause() {
        // Holding camera 1 first makes the activity's own open of it fail, because a camera that
        // has not been released can't be opened twice.
        Camera other = Camera.open(1);
        ActivityController<ActivityCamera> controller = Robolectric.buildActivity(ActivityCamera.class).setup();
        ActivityCamera activity = controller.get();
        assertNull(openCamera(activity));
        // A capture tap with no camera open must not leave the progress view showing.
        activity.findViewById(R.id.button_capture).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        other.release();
        // Once the other holder has released it, a pause followed by a resume should open the
        // camera.
        controller.pause().resume();
        Camera camera = openCamera(activity);
        assertNotNull(camera);
        // A second pause and resume should keep the same instance rather than release it and open
        // it again, unlike pause followed by stop above.
        controller.pause().resume();
        assertSame(camera, openCamera(activity));
        assertFalse(shadowOf(camera).isReleased());
    }

    @Test
    public void startWithOneCameraOpensIt() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registering any camera keeps the default pair from being added, so this back camera at
        // id 0 is the only one.
        ShadowCamera.addCameraInfo(0, back);
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertNotNull(openCamera(activity));
    }

    @Test
    public void startWithThePermissionsGrantedAsksNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // With all three permissions granted beforehand, no request is expected.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void switchControlIsHiddenWithoutAFrontCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Two back cameras and no front camera: the switch control is expected to be hidden and
        // the preview not mirrored.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, back);
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        assertEquals(View.GONE, activity.findViewById(R.id.img_switch_camera).getVisibility());
        assertFalse(mirrored(activity));
    }
}
