// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.image;

public interface ImageOperator {
    TensorImage apply(TensorImage image);
}
