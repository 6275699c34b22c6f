/*
 * A colour-matrix filter that raises all three channels, red most, each with a small share of the
 * others.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Sakura: light cherry-blossom pink.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Sakura extends GPUImageColorMatrixFilter {
    public Sakura() {
        // The rows sum to 1.3, 1.1 and 1.2, so mid-grey 0.5 becomes 0.65, 0.55, 0.6, and white
        // goes above 1.
        super(1.0f, new float[]{
                1.15f, 0.1f, 0.05f, 0.0f,
                0.05f, 1.0f, 0.05f, 0.0f,
                0.05f, 0.05f, 1.1f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
