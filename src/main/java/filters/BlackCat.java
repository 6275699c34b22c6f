/*
 * A colour-matrix filter that gives all three colour channels the same weighted sum of the input,
 * so the output is grey.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Black Cat: dark black and white.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class BlackCat extends GPUImageColorMatrixFilter {
    public BlackCat() {
        // Each row sums to 0.80, so white drops to 0.8. A skin tone of 0.8, 0.6, 0.5 gives 0.519
        // on every channel.
        super(1.0f, new float[]{
                0.24f, 0.47f, 0.09f, 0.0f,
                0.24f, 0.47f, 0.09f, 0.0f,
                0.24f, 0.47f, 0.09f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
