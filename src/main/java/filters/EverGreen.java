/*
 * A colour-matrix filter where green also takes a little of red and blue, while red and blue are
 * only scaled down.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Evergreen: deep greens; red and blue held back.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class EverGreen extends GPUImageColorMatrixFilter {
    public EverGreen() {
        // Worked example: mid-grey 0.5 gives red 0.4, green 0.025 + 0.55 + 0.025 = 0.6, and blue
        // 0.375.
        super(1.0f, new float[]{
                0.8f, 0.0f, 0.0f, 0.0f,
                0.05f, 1.1f, 0.05f, 0.0f,
                0.0f, 0.0f, 0.75f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
