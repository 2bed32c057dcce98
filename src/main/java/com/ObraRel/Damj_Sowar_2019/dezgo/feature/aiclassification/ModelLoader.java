/*
 * Loads a TensorFlow Lite model and its class labels from the app's assets once, in the
 * constructor. It then exposes the interpreter, the input size, the labels and an output processor
 * to ImageClassifier. If loading throws an IOException, the interpreter, labels and processor are
 * left null. ImageClassifier checks getInterpreter for null before running anything.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification;

import android.content.Context;
import android.util.Log;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.NormalizeOp;

@Singleton
public class ModelLoader {

    private static final String TAG = "ModelLoader";
    private static final String MODEL_FILE = "model/quantized_model.tflite";
    private static final String LABELS_FILE = "model/class_labels.txt";

    private final Context context;
    private Interpreter tflite;
    private int imageSizeX;
    private int imageSizeY;
    private List<String> labels;
    private TensorProcessor probabilityProcessor;

    @Inject
    public ModelLoader(@ApplicationContext Context context) {
        this.context = context;
        // Loading happens eagerly, on whichever thread constructs this object, so the first
        // injection pays the cost of mapping the model file.
        initializeModel();
    }

    private void initializeModel() {
        try {
            MappedByteBuffer modelBuffer = FileUtil.loadMappedFile(context, MODEL_FILE);
            tflite = new Interpreter(modelBuffer);
            // Index 1 of the shape is taken as height and index 2 as width; a shape of {1, 224,
            // 224, 3} gives imageSizeY 224 and imageSizeX 224.
            int[] inputShape = tflite.getInputTensor(0).shape();
            imageSizeY = inputShape[1];
            imageSizeX = inputShape[2];
            Log.d(TAG, "Model input shape: " + imageSizeY + "x" + imageSizeX);
            // NormalizeOp(0, 1) subtracts 0 and divides by 1, so scores keep their values.
            probabilityProcessor = new TensorProcessor.Builder()
                    .add(new NormalizeOp(0, 1))
                    .build();
            // If label loading fails, the catch also closes and drops the interpreter that was
            // already built.
            labels = FileUtil.loadLabels(context, LABELS_FILE);
        } catch (IOException e) {
            Log.e(TAG, "Error initializing TFLite model: ", e);
            if (tflite != null) tflite.close();
            tflite = null;
            labels = null;
            probabilityProcessor = null;
        }
    }

    /**
     * Stays 0 if loading failed before the input shape was read.
     */
    public int getImageSizeX() {
        return imageSizeX;
    }

    public int getImageSizeY() {
        return imageSizeY;
    }

    public Interpreter getInterpreter() {
        return tflite;
    }

    public List<String> getLabels(){
        // Callers never receive null: after a failed load, each call returns a fresh empty list
        // whose size is 0.
        return (labels == null) ? new ArrayList<>() : labels;
    }

    public TensorProcessor getProbabilityProcessor() {
        return probabilityProcessor;
    }


}
