/*
 * A colour-matrix filter that scales each channel, with blue also taking a little of green; alpha
 * is unchanged.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Emerald: a blue-green cast; red held back.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Emerald extends GPUImageColorMatrixFilter {
    public Emerald() {
        // Worked example: mid-grey 0.5 gives red 0.375, green 0.575, and blue 0.05 + 0.525 =
        // 0.575.
        super(1.0f, new float[]{
                0.75f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.15f, 0.0f, 0.0f,
                0.0f, 0.1f, 1.05f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
