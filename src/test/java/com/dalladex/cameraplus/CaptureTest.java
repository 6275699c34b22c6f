/*
 * Robolectric tests that drive ActivityCamera through its capture and camera-switch buttons. They
 * check the files written under public Pictures, the progress view, the toast text, the activities
 * started and the camera shadows. AsyncTask work is redirected to run on the calling thread.
 * Results posted to the main looper appear only after the test idles it. StartTest.openCamera and
 * StartTest.mirrored, from another test class, reach the camera the activity opened.
 */
package com.dalladex.cameraplus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera switch, capture and BeautyPreview. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * The root under which the raw CameraPlus folder and the Temp copy are checked.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Test
    public void captureAfterFocusSavesTheFilteredCopyAndOpensBeautyPreview() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        Camera camera = StartTest.openCamera(activity);
        View progress = activity.findViewById(R.id.progress);
        // Runs AsyncTask background work inline, so the files already exist right after the shot,
        // without waiting on a worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // Clicking capture only shows the toast and the progress view and requests autofocus; no
        // picture is taken until the focus callback fires.
        activity.findViewById(R.id.button_capture).performClick();
        // The toast uses a custom view, so its text is read from the toast_msg child rather than
        // from a plain toast.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals("Please Wait Saving Image...", message.getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());

        // A successful focus callback triggers the shot. Exactly one raw PNG and the temp_3.jpg
        // copy must exist before the main looper runs.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        String[] raw = new File(pictures, "CameraPlus").list();
        assertEquals(1, raw.length);
        // The raw name must be IMG_ followed by eight digits, an underscore, six digits and .png.
        assertTrue(raw[0], raw[0].matches("IMG_\\d{8}_\\d{6}\\.png"));
        assertTrue(new File(pictures, "Temp/temp_3.jpg").exists());

        // Idling the main looper runs the posted completion step. After it, CameraPlus is empty,
        // progress is GONE and BeautyPreview has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[0], new File(pictures, "CameraPlus").list());
        assertEquals(View.GONE, progress.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautyPreview.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withContinuousFocusThePictureIsTakenAtOnce() {
        // Sets focus modes on camera 1 before the activity opens that camera. Releasing it
        // afterwards leaves it free for the activity to open.
        Camera front = Camera.open(1);
        Camera.Parameters parameters = front.getParameters();
        parameters.set("focus-mode-values", "auto,continuous-picture");
        front.setParameters(parameters);
        front.release();
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        Camera camera = StartTest.openCamera(activity);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        activity.findViewById(R.id.button_capture).performClick();
        // With continuous-picture offered, the click takes the picture directly. Autofocus is
        // never requested and the copy exists straight after the click.
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        assertTrue(new File(pictures, "Temp/temp_3.jpg").exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BeautyPreview.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void beautyPreviewShowsTheSavedCopy() throws Exception {
        // Writes a 3x2 solid red JPEG at the fixed path BeautyPreview reads. JPEG is lossy, so the
        // colour is checked within a range rather than exactly.
        File copy = new File(pictures, "Temp/temp_3.jpg");
        copy.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(copy)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // BeautyPreview reads no extras, so an empty intent is enough to build and set it up.
        BeautyPreview preview = Robolectric.buildActivity(BeautyPreview.class, new Intent()).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.preview_image)).getDrawable()).getBitmap();
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(1, 1)) > 200 && Color.blue(shown.getPixel(1, 1)) < 50);
    }

    @Test
    public void switchReleasesTheCameraAndOpensTheNextId() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        Camera front = StartTest.openCamera(activity);
        View switchCamera = activity.findViewById(R.id.img_switch_camera);

        // The activity starts on camera 1. A switch releases it and opens 0, which is not
        // mirrored; a second switch goes back to 1 and mirrors again.
        switchCamera.performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(StartTest.mirrored(activity));

        Camera back = StartTest.openCamera(activity);
        switchCamera.performClick();
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(StartTest.mirrored(activity));
    }

    @Test
    public void displayOrientationTurnsBackAndMirroredFrontCameraUpright() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        CameraHelper helper = new CameraHelper(activity);
        int[] rotations = {Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270};
        // The back camera (mounted at 90) and the mirrored front one (at 270) come out the same.
        int[] upright = {90, 0, 270, 180};
        // Worked example at ROTATION_90: back gives (90 - 90 + 360) % 360 = 0, and front gives
        // (360 - (270 + 90) % 360) % 360 = 0.
        for (int i = 0; i < rotations.length; i++) {
            shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotations[i]);
            assertEquals("back at " + rotations[i], upright[i], helper.getCameraDisplayOrientation(activity, 0));
            assertEquals("front at " + rotations[i], upright[i], helper.getCameraDisplayOrientation(activity, 1));
        }
    }
}
