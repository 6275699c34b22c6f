package stubs;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Stand-in for the phone's GPU: the device reports OpenGL ES 2.0, which GPUImage's constructor
 * asks for. Registered for every Robolectric run in robolectric.properties.
 */
@Implements(ActivityManager.class)
public class Gles2ActivityManager extends ShadowActivityManager {

    @Implementation
    @Override
    protected ConfigurationInfo getDeviceConfigurationInfo() {
        ConfigurationInfo info = super.getDeviceConfigurationInfo();
        // Always reports OpenGL ES 2.0; a real device reports its own version.
        info.reqGlEsVersion = 0x20000;
        return info;
    }
}
