/*
 * A colour-matrix filter that mixes every colour channel from all three inputs; the alpha row is
 * the identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Latte: milky coffee browns, low in colour.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Latte extends GPUImageColorMatrixFilter {
    public Latte() {
        // The rows sum to 1.1, 1.0 and 0.9, so mid-grey 0.5 becomes 0.55, 0.5, 0.45: warmer and
        // slightly darker in blue.
        super(1.0f, new float[]{
                0.7f, 0.35f, 0.05f, 0.0f,
                0.2f, 0.75f, 0.05f, 0.0f,
                0.15f, 0.3f, 0.45f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
