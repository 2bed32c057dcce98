// Stand-in for GPUImage for Android (not served / cannot run on the JVM): only the members this app calls.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Gaussian blur as two passes, horizontal then vertical, each a 9-tap weighted sum whose taps are
 * blurSize pixels apart, sampled with linear interpolation and clamped at the edges.
 */
public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private static final float[] WEIGHTS = {0.05f, 0.09f, 0.12f, 0.15f, 0.18f, 0.15f, 0.12f, 0.09f, 0.05f};

    /**
     * Fixed when the filter is built in this stub, unlike GPUImage, where setBlurSize can change
     * it later.
     */
    private final float blurSize;

    public GPUImageGaussianBlurFilter(float blurSize) {
        this.blurSize = blurSize;
    }

    /**
     * This stub works on the bitmap's pixels in Java on the CPU, unlike GPUImage, which runs both
     * passes as OpenGL ES shaders.
     */
    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = pass(pixels, width, height, true);
        pixels = pass(pixels, width, height, false);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private int[] pass(int[] src, int width, int height, boolean horizontal) {
        int[] dst = new int[src.length];
        int length = horizontal ? width : height;
        float[] sum = new float[4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Arrays.fill(sum, 0f);
                int along = horizontal ? x : y;
                for (int k = 0; k < WEIGHTS.length; k++) {
                    float pos = Math.max(0f, Math.min(length - 1f, along + (k - 4) * blurSize));
                    int below = (int) pos;
                    int above = Math.min(below + 1, length - 1);
                    float fraction = pos - below;
                    int pixelBelow = horizontal ? src[y * width + below] : src[below * width + x];
                    int pixelAbove = horizontal ? src[y * width + above] : src[above * width + x];
                    for (int c = 0; c < 4; c++) {
                        int shift = 24 - c * 8;
                        float v = ((pixelBelow >>> shift) & 0xFF) * (1 - fraction) + ((pixelAbove >>> shift) & 0xFF) * fraction;
                        sum[c] += v * WEIGHTS[k];
                    }
                }
                int color = 0;
                for (int c = 0; c < 4; c++) {
                    color |= Math.min(255, Math.round(sum[c])) << (24 - c * 8);
                }
                dst[y * width + x] = color;
            }
        }
        return dst;
    }
}
