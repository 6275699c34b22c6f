/*
 * A colour-matrix filter that mixes each channel with the other two; the alpha row is the
 * identity, so transparency is untouched.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Calm: half the colour taken out, with a cool blue cast.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Calm extends GPUImageColorMatrixFilter {
    public Calm() {
        // The red and green rows sum to 1 and the blue row to 1.10, so mid-grey 0.5 becomes 0.5,
        // 0.5, 0.55.
        super(1.0f, new float[]{
                0.65f, 0.29f, 0.06f, 0.0f,
                0.15f, 0.79f, 0.06f, 0.0f,
                0.17f, 0.32f, 0.61f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
