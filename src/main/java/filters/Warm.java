/*
 * A colour-matrix filter that only scales channels, with no cross-mixing; the alpha row is the
 * identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Warm: more red, less blue.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Warm extends GPUImageColorMatrixFilter {
    public Warm() {
        // Scales red by 1.2 and blue by 0.85, so a skin tone of 0.8, 0.6, 0.5 becomes 0.96, 0.6,
        // 0.425.
        super(1.0f, new float[]{
                1.2f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.85f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
