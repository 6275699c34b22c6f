/*
 * A colour-matrix filter whose fixed 4x4 matrix goes to GPUImageColorMatrixFilter. Its alpha row
 * is the identity, so transparency passes through unchanged.
 */
package filters;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

/**
 * Antique: sepia browns.
 * Each row of the matrix makes one output channel (red, green, blue, alpha) from the input's
 * red, green, blue and alpha.
 */
public class Antique extends GPUImageColorMatrixFilter {
    public Antique() {
        // Starts at intensity 1.0, which FilterAdjuster later resets. Mid-grey 0.5 comes out as
        // roughly 0.68, 0.60, 0.47.
        super(1.0f, new float[]{
                0.393f, 0.769f, 0.189f, 0.0f,
                0.349f, 0.686f, 0.168f, 0.0f,
                0.272f, 0.534f, 0.131f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f});
    }
}
