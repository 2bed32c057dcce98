// Stand-in for TensorFlow Lite (not served / cannot run on the JVM): only the members this app calls.
//
// The real model cannot run on the JVM. This interpreter reads the model file's bytes and computes
// a deterministic output from the input instead: it takes the mean of each of the 3 colour
// channels of the input image, turns them into one score per output class with weights taken from
// the model bytes, and writes the softmax of those scores, so the outputs are probabilities that
// sum to 1. The same model and image always give the same answer. It is not a real classifier.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {
    /** Input [batch, height, width, channels] as FLOAT32; the output has one value per class. */
    private static final int[] INPUT_SHAPE = {1, 224, 224, 3};
    private static final int CHANNELS = 3;

    private final byte[] model;

    public Interpreter(ByteBuffer modelBuffer) {
        ByteBuffer bytes = modelBuffer.duplicate();
        bytes.rewind();
        model = new byte[bytes.remaining()];
        bytes.get(model);
        if (model.length == 0) {
            throw new IllegalArgumentException("The model buffer is empty");
        }
    }

    /** Frees the interpreter; the stand-in holds only the model bytes. */
    public void close() {
    }

    public Tensor getInputTensor(int inputIndex) {
        return new Tensor(INPUT_SHAPE, DataType.FLOAT32);
    }

    /** The class count is that of the output buffer given to run, so it reads -1 here. */
    public Tensor getOutputTensor(int outputIndex) {
        return new Tensor(new int[]{1, -1}, DataType.FLOAT32);
    }

    /**
     * Input: a ByteBuffer of the image as FLOAT32 (or UINT8, read as value / 255). Output: a
     * ByteBuffer of FLOAT32 values, one per class, filled with the probabilities.
     */
    public void run(Object input, Object output) {
        ByteBuffer in = (ByteBuffer) input;
        ByteBuffer out = (ByteBuffer) output;
        int elements = INPUT_SHAPE[1] * INPUT_SHAPE[2] * CHANNELS;
        boolean floats = in.capacity() == elements * DataType.FLOAT32.byteSize();
        int count = floats ? in.capacity() / DataType.FLOAT32.byteSize() : in.capacity();

        float[] means = new float[CHANNELS];
        for (int i = 0; i < count; i++) {
            means[i % CHANNELS] += floats ? in.getFloat(i * 4) : (in.get(i) & 0xFF) / 255f;
        }
        for (int c = 0; c < CHANNELS; c++) {
            means[c] /= count / CHANNELS;
        }

        int classes = out.capacity() / DataType.FLOAT32.byteSize();
        float[] scores = new float[classes];
        float max = Float.NEGATIVE_INFINITY;
        for (int k = 0; k < classes; k++) {
            for (int c = 0; c < CHANNELS; c++) {
                // Weight in [-4, 4) from one model byte.
                int b = model[(k * CHANNELS + c) % model.length] & 0xFF;
                scores[k] += (b - 128) / 32f * means[c];
            }
            max = Math.max(max, scores[k]);
        }
        double sum = 0;
        for (int k = 0; k < classes; k++) {
            sum += Math.exp(scores[k] - max);
        }
        for (int k = 0; k < classes; k++) {
            out.putFloat(k * 4, (float) (Math.exp(scores[k] - max) / sum));
        }
    }
}
