/*
 * A colour-matrix filter that boosts red and blue, each with a little of the other, and scales
 * green down.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Romance: red and pink, green held back.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Romance extends GPUImageColorMatrixFilter {
    public Romance() {
        // The rows sum to 1.25, 0.9 and 1.1, so mid-grey 0.5 becomes 0.625, 0.45, 0.55.
        super(1.0f, new float[]{
                1.2f, 0.0f, 0.05f, 0.0f,
                0.0f, 0.9f, 0.0f, 0.0f,
                0.05f, 0.0f, 1.05f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
