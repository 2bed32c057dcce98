/*
 * Blurs a bitmap with GPUImage's Gaussian blur, running the same filter four times in total. It
 * logs heap use before and after, plus the elapsed time. One GPUImage instance is reused for every
 * pass, and each pass's output becomes the next pass's input.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

public class ImageBlurrer {
    private static final String TAG = "ImageBlurrer";
    private final Context context;

    public ImageBlurrer(Context context) {
        this.context = context;
    }

    private void logMemoryUsage(String tag) {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates, so 52,428,800 used bytes logs as 50 MB and anything under 1
        // MB logs as 0.
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        Log.d(TAG, tag + " - Used memory: " + usedMemInMB + " MB");
    }
    public Bitmap blurBitmap(Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        logMemoryUsage("Before blurring");
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(bitmap);

        GPUImageGaussianBlurFilter gaussianFilter = new GPUImageGaussianBlurFilter(2.3f);
        gpuImage.setFilter(gaussianFilter);

        Bitmap blurredBitmap = gpuImage.getBitmapWithFilterApplied();

        // Number of additional blur passes
        int iterations = 3;

        // The loop's 3 passes plus the first pass above blur the input four times, and the caller
        // receives only the final bitmap.
        for (int i = 0; i < iterations; i++) {
            // Blur the image again
            gpuImage.setImage(blurredBitmap);
            blurredBitmap = gpuImage.getBitmapWithFilterApplied();

        }

        long endTime = System.currentTimeMillis();
        logMemoryUsage("After blurring");

        Log.d(TAG, "Blurring took " + (endTime - startTime) + " ms");
        return blurredBitmap;
    }
}
