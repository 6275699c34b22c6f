/*
 * A colour-matrix filter that mixes each channel from all three inputs; the alpha row is the
 * identity.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Tender: soft and slightly warm, a third of the colour taken out.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Tender extends GPUImageColorMatrixFilter {
    public Tender() {
        // The rows sum to 1.03, 1.0 and 0.97, so mid-grey 0.5 shifts only slightly, to 0.515, 0.5,
        // 0.485.
        super(1.0f, new float[]{
                0.82f, 0.18f, 0.03f, 0.0f,
                0.09f, 0.88f, 0.03f, 0.0f,
                0.09f, 0.18f, 0.7f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
