// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.image.ops;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

/** Scales the image's Bitmap to the target size; takes height before width. */
public class ResizeOp implements ImageOperator {
    public enum ResizeMethod {
        NEAREST_NEIGHBOR
    }

    private final int targetHeight;
    private final int targetWidth;

    public ResizeOp(int targetHeight, int targetWidth, ResizeMethod resizeMethod) {
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        // Unfiltered scaling is nearest-neighbour sampling, the only method the app uses.
        image.load(Bitmap.createScaledBitmap(image.getBitmap(), targetWidth, targetHeight, false));
        return image;
    }
}
