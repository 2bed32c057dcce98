// Stand-in for TensorFlow Lite (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite;

/** Shape and element type of one model input or output; -1 marks a dimension set at run time. */
public final class Tensor {
    private final int[] shape;
    private final DataType dataType;

    Tensor(int[] shape, DataType dataType) {
        this.shape = shape;
        this.dataType = dataType;
    }

    public int[] shape() {
        return shape.clone();
    }

    public DataType dataType() {
        return dataType;
    }
}
