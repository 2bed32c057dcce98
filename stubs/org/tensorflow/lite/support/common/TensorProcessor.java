// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.common;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Applies its operators in the order they were added. */
public class TensorProcessor {
    private final List<TensorOperator> operators;

    private TensorProcessor(List<TensorOperator> operators) {
        this.operators = operators;
    }

    public TensorBuffer process(TensorBuffer input) {
        for (TensorOperator operator : operators) {
            input = operator.apply(input);
        }
        return input;
    }

    public static class Builder {
        private final List<TensorOperator> operators = new ArrayList<>();

        public Builder add(TensorOperator operator) {
            operators.add(operator);
            return this;
        }

        public TensorProcessor build() {
            return new TensorProcessor(new ArrayList<>(operators));
        }
    }
}
