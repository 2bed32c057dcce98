// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** An RGB image held as a Bitmap or as a [height, width, 3] tensor of the image's data type. */
public class TensorImage {
    private final DataType dataType;
    private Bitmap bitmap;
    private TensorBuffer tensorBuffer;

    public TensorImage(DataType dataType) {
        this.dataType = dataType;
    }

    public void load(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.tensorBuffer = null;
    }

    public void load(TensorBuffer buffer) {
        this.tensorBuffer = buffer;
        this.bitmap = null;
    }

    /** The loaded Bitmap; null when the image was loaded from a tensor. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The pixels as red, green, blue values 0..255 (alpha dropped), built on first use. */
    public TensorBuffer getTensorBuffer() {
        if (tensorBuffer == null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            float[] values = new float[pixels.length * 3];
            for (int i = 0; i < pixels.length; i++) {
                values[i * 3] = (pixels[i] >> 16) & 0xFF;
                values[i * 3 + 1] = (pixels[i] >> 8) & 0xFF;
                values[i * 3 + 2] = pixels[i] & 0xFF;
            }
            tensorBuffer = TensorBuffer.createFixedSize(new int[]{height, width, 3}, dataType);
            tensorBuffer.loadArray(values);
        }
        return tensorBuffer;
    }

    public ByteBuffer getBuffer() {
        return getTensorBuffer().getBuffer();
    }
}
