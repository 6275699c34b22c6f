/*
 * A colour-matrix filter that only scales channels, with no cross-mixing; the alpha row is the
 * identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Sunset: deep orange evening light.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Sunset extends GPUImageColorMatrixFilter {
    public Sunset() {
        // Scales red by 1.25, green by 0.9 and blue by 0.7, so mid-grey 0.5 becomes 0.625, 0.45,
        // 0.35.
        super(1.0f, new float[]{
                1.25f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.9f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.7f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
