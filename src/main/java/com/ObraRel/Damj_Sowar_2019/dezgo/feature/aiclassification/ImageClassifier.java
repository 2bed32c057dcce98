/*
 * Decides whether a bitmap should be blurred by running it through the TensorFlow Lite model held
 * by ModelLoader and checking the top-scoring label. classifyImage first resizes and scales the
 * bitmap with loadImage. It then runs the interpreter into an output buffer sized to the label
 * count, passes the scores through the loader's probability processor, and hands them to
 * analyzeResults. Every path ends in exactly one callback, including null input, a missing
 * interpreter and any exception; all of those report the original bitmap (or null) as not blurred.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

@Singleton
public class ImageClassifier {

    private static final String TAG = "ImageClassifier";
    private final ModelLoader modelLoader;
    /**
     * One buffer is reused for every call: loadImage reloads it with each new bitmap instead of
     * allocating a new TensorImage.
     */
    private TensorImage inputImageBuffer;

    @Inject
    public ImageClassifier(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
        this.inputImageBuffer = new TensorImage(DataType.UINT8);
    }

    /**
     * Finds the highest score with a linear scan; ties keep the earlier index because the
     * comparison is strict. If the array is empty, maxIndex stays -1 and the label lookup throws,
     * so classifyImage's catch returns the bitmap unblurred.
     */
    private boolean analyzeResults(float[] probabilities) {
        int maxIndex = -1;
        float maxProbability = -1f;

        for (int i = 0; i < probabilities.length; i++) {
            if (probabilities[i] > maxProbability) {
                maxProbability = probabilities[i];
                maxIndex = i;
            }
        }

        String highestLabel = modelLoader.getLabels().get(maxIndex);
        float confidencePercentage = maxProbability * 100;
        Log.d(TAG, "Highest probability label: " + highestLabel + " with confidence: " + String.format("%.2f", confidencePercentage) + "%");

        // Scores are turned into percentages before these checks. "hentai" blurs at any
        // confidence, "sexy" blurs above 50, "porn" blurs above 60, and any other label never
        // blurs. For example, "porn" at 0.55 gives 55: that skips this early return but fails the
        // 60 cut in the return expression, so the image is not blurred.
        if (highestLabel.equalsIgnoreCase("porn") && confidencePercentage <= 50) {
            return false;
        } else return highestLabel.equalsIgnoreCase("sexy") && confidencePercentage > 50 || highestLabel.equalsIgnoreCase("hentai") || highestLabel.equalsIgnoreCase("porn") && confidencePercentage > 60;
    }

    private TensorImage loadImage(final Bitmap bitmap) {
        inputImageBuffer.load(bitmap);

        int imageSizeX = modelLoader.getImageSizeX();
        int imageSizeY = modelLoader.getImageSizeY();

        // ResizeOp takes height before width, which is why Y comes first. NormalizeOp(0, 255)
        // computes (value - 0) / 255, so a pixel of 255 becomes 1.0 and 51 becomes 0.2.
        ImageProcessor imageProcessor = new ImageProcessor.Builder()
                .add(new ResizeOp(imageSizeY, imageSizeX, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
                .add(new NormalizeOp(0, 255))
                .build();

        return imageProcessor.process(inputImageBuffer);
    }

    public interface ClassificationCallback {
        void onClassificationComplete(Bitmap processedBitmap, boolean isBlurred);

    }


    public void classifyImage(Bitmap bitmap, ImageView imageView, ImageBlurrer imageBlurrer, GeneratedImage generatedImage, TextView titleTextView, ClassificationCallback callback) {
        if (bitmap == null) {
            callback.onClassificationComplete(null, false);
            return;
        }

        try {
            TensorImage tensorImage = loadImage(bitmap);
            if (tensorImage == null) {
                callback.onClassificationComplete(bitmap, false);
                return;
            }

            Interpreter tflite = modelLoader.getInterpreter();
            if (tflite == null) {
                callback.onClassificationComplete(bitmap, false);
                return;
            }

            int labelsSize = modelLoader.getLabels().size();
            // The shape [1, labelsSize] gives one output slot per label line. The data type is
            // taken from the model's output tensor so that run can write into the buffer directly.
            TensorBuffer outputProbabilityBuffer = TensorBuffer.createFixedSize(
                    new int[]{1, labelsSize},
                    tflite.getOutputTensor(0).dataType()
            );

            tflite.run(tensorImage.getBuffer(), outputProbabilityBuffer.getBuffer());

            boolean shouldBlur = analyzeResults(modelLoader.getProbabilityProcessor()
                    .process(outputProbabilityBuffer).getFloatArray());
            Log.d(TAG, "Image should be blurred: " + shouldBlur);

            if (shouldBlur) {
                // Apply blur effect
                Bitmap blurredBitmap = imageBlurrer.blurBitmap(bitmap);
                // Only this path reports true. The blur runs on the calling thread, and the
                // callback fires only after it finishes.
                callback.onClassificationComplete(blurredBitmap, true);
            } else {
                callback.onClassificationComplete(bitmap, false);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error classifying image: ", e);
            callback.onClassificationComplete(bitmap, false);
        }
    }
}
