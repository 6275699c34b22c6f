package stubs;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GPU renderer of GPUImage's off-screen save: there is no GL here, so the
 * picture comes back as it went in. The rest of GPUImage runs as it is.
 * Registered for every Robolectric run in robolectric.properties.
 */
@Implements(GPUImage.class)
public class NoGlGPUImage {

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // Returns the same bitmap unfiltered; GPUImage's own method renders it through the current
        // filter.
        return bitmap;
    }
}
