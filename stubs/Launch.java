package stubs;

import android.view.View;

import com.dalladex.cameraplus.ActivityCamera;
import com.dalladex.cameraplus.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches ActivityCamera in Robolectric, which stands in for the phone,
 * with the stand-ins of this folder, and prints what it shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        ActivityCamera activity = Robolectric.setupActivity(ActivityCamera.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        System.out.println("ActivityCamera started"
                + "\n  permissions asked: " + (request == null ? "none" : Arrays.toString(request.requestedPermissions))
                + "\n  camera opened: id " + ShadowCamera.getLastOpenedCameraId()
                + "\n  switch camera shown: " + (activity.findViewById(R.id.img_switch_camera).getVisibility() == View.VISIBLE));
    }
}
