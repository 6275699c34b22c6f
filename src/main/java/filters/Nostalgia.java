/*
 * A colour-matrix filter that mixes every colour channel from all three inputs; the alpha row is
 * the identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Nostalgia: faded yellow of an old print.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Nostalgia extends GPUImageColorMatrixFilter {
    public Nostalgia() {
        // The rows sum to 1.15, 1.05 and 0.9, so mid-grey 0.5 becomes 0.575, 0.525, 0.45.
        super(1.0f, new float[]{
                0.9f, 0.2f, 0.05f, 0.0f,
                0.15f, 0.85f, 0.05f, 0.0f,
                0.1f, 0.2f, 0.6f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
