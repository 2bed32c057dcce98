// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.image;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Applies its operators in the order they were added. */
public class ImageProcessor {
    private final List<ImageOperator> operators;

    private ImageProcessor(List<ImageOperator> operators) {
        this.operators = operators;
    }

    public TensorImage process(TensorImage image) {
        for (ImageOperator operator : operators) {
            image = operator.apply(image);
        }
        return image;
    }

    public static class Builder {
        private final List<ImageOperator> operators = new ArrayList<>();

        public Builder add(ImageOperator operator) {
            operators.add(operator);
            return this;
        }

        /** A tensor operator works on the image's tensor; its result becomes a new image. */
        public Builder add(TensorOperator operator) {
            operators.add(image -> {
                TensorBuffer result = operator.apply(image.getTensorBuffer());
                TensorImage output = new TensorImage(result.getDataType());
                output.load(result);
                return output;
            });
            return this;
        }

        public ImageProcessor build() {
            return new ImageProcessor(new ArrayList<>(operators));
        }
    }
}
