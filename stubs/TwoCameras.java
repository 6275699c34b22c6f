package stubs;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the phone's cameras: unless a test registers its own, there are two, id 0 facing
 * back and id 1 facing front. Robolectric's ShadowCamera is the camera device itself.
 * Registered for every Robolectric run in robolectric.properties.
 */
@Implements(Camera.class)
public class TwoCameras extends ShadowCamera {

    @Implementation
    protected static int getNumberOfCameras() {
        addCameras();
        return ShadowCamera.getNumberOfCameras();
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        addCameras();
        ShadowCamera.getCameraInfo(cameraId, cameraInfo);
    }

    private static void addCameras() {
        if (ShadowCamera.getNumberOfCameras() == 0) {
            addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
            addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        }
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        addCameraInfo(id, info);
    }
}
