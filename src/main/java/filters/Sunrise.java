/*
 * A colour-matrix filter that only scales channels, with no cross-mixing; the alpha row is the
 * identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Sunrise: golden morning light; red and green up, blue down.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Sunrise extends GPUImageColorMatrixFilter {
    public Sunrise() {
        // Scales red by 1.15, green by 1.1 and blue by 0.8, so mid-grey 0.5 becomes 0.575, 0.55,
        // 0.4.
        super(1.0f, new float[]{
                1.15f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.1f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.8f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
