/*
 * A colour-matrix filter that mixes each channel from all three inputs; the alpha row is the
 * identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Sweet: pastel pink and lilac.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Sweet extends GPUImageColorMatrixFilter {
    public Sweet() {
        // The rows sum to 1.2, 1.05 and 1.25, so mid-grey 0.5 becomes 0.6, 0.525, 0.625.
        super(1.0f, new float[]{
                1.1f, 0.05f, 0.05f, 0.0f,
                0.05f, 0.95f, 0.05f, 0.0f,
                0.1f, 0.05f, 1.1f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
