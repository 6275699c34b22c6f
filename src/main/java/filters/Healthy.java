/*
 * A colour-matrix filter that raises red, with a little green mixed in, and lowers blue; alpha is
 * unchanged.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Healthy: a rosy glow on the skin.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Healthy extends GPUImageColorMatrixFilter {
    public Healthy() {
        // Worked example: mid-grey 0.5 gives red 0.575 + 0.025 = 0.6, green 0.5 and blue 0.475.
        super(1.0f, new float[]{
                1.15f, 0.05f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.95f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
