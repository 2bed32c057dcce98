// Stand-in for TensorFlow Lite (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite;

public enum DataType {
    FLOAT32(4),
    UINT8(1);

    private final int byteSize;

    DataType(int byteSize) {
        this.byteSize = byteSize;
    }

    /** Bytes per element. */
    public int byteSize() {
        return byteSize;
    }
}
