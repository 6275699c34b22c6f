package stubs;

import android.app.Application;
import android.hardware.Camera;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the phone's cameras: unless a test registers its own, there are two, id 0 facing
 * back and id 1 facing front. Robolectric's ShadowCamera is the camera device itself. As on a
 * phone, a camera that is open and not yet released can't be opened again.
 * Registered for every Robolectric run in robolectric.properties.
 */
@Implements(Camera.class)
public class TwoCameras extends ShadowCamera {

    /** The cameras opened under heldIn, the application of the current run, by id. */
    private static final Map<Integer, Camera> held = new HashMap<>();
    private static Application heldIn;

    @Implementation
    protected static Camera open(int cameraId) {
        if (heldIn != RuntimeEnvironment.getApplication()) {
            held.clear();
            heldIn = RuntimeEnvironment.getApplication();
        }
        Camera camera = held.get(cameraId);
        // Only opens made in this run count as busy; on a device, a camera held by another app
        // also fails.
        if (camera != null && !Shadow.<ShadowCamera>extract(camera).isReleased()) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        camera = ShadowCamera.open(cameraId);
        held.put(cameraId, camera);
        return camera;
    }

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
            // Orientation is fixed at 90 for the back camera and 270 for the front; a real device
            // reports its own sensor mounting.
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
