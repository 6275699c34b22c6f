/*
 * A colour-matrix filter that only scales each channel on its own; no channel borrows from
 * another, and alpha is unchanged.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Cool: more blue, less red.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Cool extends GPUImageColorMatrixFilter {
    public Cool() {
        // Scales red by 0.85 and blue by 1.2, so mid-grey 0.5 becomes 0.425, 0.5, 0.6.
        super(1.0f, new float[]{
                0.85f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.2f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
