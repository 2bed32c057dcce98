// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.tensorbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.DataType;

/** A fixed-size tensor of FLOAT32 or UINT8 values in a native-order ByteBuffer. */
public class TensorBuffer {
    private final int[] shape;
    private final DataType dataType;
    private final ByteBuffer buffer;

    private TensorBuffer(int[] shape, DataType dataType) {
        this.shape = shape.clone();
        this.dataType = dataType;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        buffer = ByteBuffer.allocateDirect(size * dataType.byteSize()).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape, dataType);
    }

    public ByteBuffer getBuffer() {
        buffer.rewind();
        return buffer;
    }

    public int[] getShape() {
        return shape.clone();
    }

    public DataType getDataType() {
        return dataType;
    }

    /** All values as floats; UINT8 values read as 0..255. */
    public float[] getFloatArray() {
        float[] values = new float[buffer.capacity() / dataType.byteSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = dataType == DataType.FLOAT32 ? buffer.getFloat(i * 4) : buffer.get(i) & 0xFF;
        }
        return values;
    }

    /** Replaces all values; for UINT8 each is clamped to 0..255 and truncated. */
    public void loadArray(float[] src) {
        for (int i = 0; i < src.length; i++) {
            if (dataType == DataType.FLOAT32) {
                buffer.putFloat(i * 4, src[i]);
            } else {
                buffer.put(i, (byte) (int) Math.max(0f, Math.min(255f, src[i])));
            }
        }
    }
}
