/*
 * A colour-matrix filter that only scales channels, with no cross-mixing: red by 1.2, green and
 * blue by 1.15.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Skin Whiten: lighter skin with a touch of pink.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class SkinWhiten extends GPUImageColorMatrixFilter {
    public SkinWhiten() {
        // Worked example: mid-grey 0.5 becomes 0.6, 0.575, 0.575, brighter overall with red a
        // little ahead.
        super(1.0f, new float[]{
                1.2f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.15f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.15f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
