/*
 * Sends a text-to-image request as a multipart form POST and saves the returned image bytes to a
 * file in the app's private storage. generateImage builds the form from a DezgoImageRequest, then
 * posts the call onto the main-thread Handler after a wait of 10 seconds when SubscriptionManager
 * reports no active subscription and 5 seconds otherwise. makeApiCall then enqueues it on OkHttp's
 * background threads. Each outcome, an image path or an error text, is handed back to the
 * DezgoCallback on the main thread through the same Handler.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.network.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

@Singleton
public class DezgoApiClient {
    private static final String TAG = "DezgoApiClient";
    
    /**
     * Wait times in milliseconds, applied before the request is enqueued.
     */
    private static final long DELAY_FOR_FREE_USERS = 10000; // 10 secondes pour les utilisateurs gratuits
    private static final long DELAY_FOR_PREMIUM_USERS = 5000; // 5 secondes pour les utilisateurs premium
    
    /**
     * One client per instance, with 60-second connect, write and read timeouts shared by every
     * request this instance sends.
     */
    private final OkHttpClient client;
    private final Context context;
    private final SubscriptionManager subscriptionManager;
    // The server address and key are settings (res/values/settings.xml).
    private final String baseUrl;
    private final String apiKey;

    /**
     * Bound to the main looper, so both the delayed start and every callback call run on the UI
     * thread.
     */
    private final Handler mainHandler;

    @Inject
    public DezgoApiClient(@ApplicationContext Context context, 
                         SubscriptionManager subscriptionManager) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        this.context = context;
        this.subscriptionManager = subscriptionManager;
        this.baseUrl = context.getString(R.string.text2image_url);
        this.apiKey = context.getString(R.string.text2image_key);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public interface DezgoCallback {
        void onSuccess(String imagePath);
        void onError(String error);
    }

    /**
     * Maps a failed HTTP status to a user-facing message; only codes not listed carry the server
     * body, e.g. 502 with body "bad gateway" gives "Unexpected error (Code: 502): bad gateway".
     */
    private String getErrorMessage(int code, String errorBody) {
        switch (code) {
            case 400:
                return "Bad request: Please check your input parameters.";
            case 401:
                return "Unauthorized: Please check your API key.";
            case 403:
                return "Forbidden: You don't have permission to access this resource.";
            case 404:
                return "Not found: The requested resource doesn't exist.";
            case 429:
                return "Too many requests: Please slow down your request rate.";
            case 500:
                return "Server error: The Dezgo server encountered an unexpected condition. Please try again later.";
            default:
                return "Unexpected error (Code: " + code + "): " + errorBody;
        }
    }

    private String getValidSavePath() {
        return context.getFilesDir().getAbsolutePath();
    }

    public void generateImage(DezgoImageRequest request, DezgoCallback callback) {
        // Combine les prompts si un style est sélectionné
        String finalPrompt = request.getPrompt();
        // The style prompt is appended after a comma only when non-empty, so "a cat" with style
        // "watercolor" becomes "a cat, watercolor".
        if (request.getStylePrompt() != null && !request.getStylePrompt().isEmpty()) {
            finalPrompt += ", " + request.getStylePrompt();
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("prompt", finalPrompt)
            .addFormDataPart("negative_prompt", request.getNegativePrompt())
            .addFormDataPart("model", request.getModel())
            .addFormDataPart("sampler", request.getSampler())
            .addFormDataPart("width", String.valueOf(request.getWidth()))
            .addFormDataPart("height", String.valueOf(request.getHeight()))
            .addFormDataPart("steps", String.valueOf(request.getSteps()))
            .addFormDataPart("guidance", String.valueOf(request.getGuidance()));

        // Seed is optional: without it no seed field is sent at all.
        if (request.getSeed() != null) {
            builder.addFormDataPart("seed", String.valueOf(request.getSeed()));
        }

        MultipartBody requestBody = builder.build();

        Request httpRequest = new Request.Builder()
                .url(baseUrl)
                .header("X-Dezgo-Key", apiKey)
                .post(requestBody)
                .build();

        Timber.tag(TAG).d("Preparing API request: %s", finalPrompt);

        // Vérifier si l'utilisateur est premium
        if (!subscriptionManager.hasActiveSubscription()) {
            Timber.tag(TAG).d("Free user detected, adding delay of %dms", DELAY_FOR_FREE_USERS);
            // The Runnable captures the already built request, so what is sent is fixed when
            // generateImage runs even though it leaves later.
            mainHandler.postDelayed(() -> makeApiCall(httpRequest, callback), DELAY_FOR_FREE_USERS);
        } else {
            Timber.tag(TAG).d("Premium user detected, proceeding immediately");
            mainHandler.postDelayed(() -> makeApiCall(httpRequest, callback), DELAY_FOR_PREMIUM_USERS);
        }
    }

    private void makeApiCall(Request request, DezgoCallback callback) {
        // The Firebase Performance wrapper enqueues the call asynchronously while recording its
        // network timing; the Callback methods run on an OkHttp worker thread, which is why every
        // result is posted back through mainHandler.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.tag(TAG).e("API call failed: %s", e.getMessage());
                mainHandler.post(() -> callback.onError("Network error: " + e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body can be read only once, so it is read here into a string before
                    // being logged and passed to getErrorMessage.
                    String errorBody = response.body() != null ? response.body().string() : "No error body";
                    Timber.tag(TAG).e("Unexpected API response: %d, Body: %s", response.code(), errorBody);
                    final String errorMessage = getErrorMessage(response.code(), errorBody);
                    mainHandler.post(() -> callback.onError(errorMessage));
                    return;
                }

                try {
                    File directory = new File(getValidSavePath());
                    // The files directory normally exists; mkdirs covers the case where it does
                    // not, and a failure to create it surfaces as an exception when the file is
                    // opened below.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    // A fixed file name means each successful call overwrites the previous image,
                    // so a caller that needs to keep it must copy it before the next generation
                    // finishes.
                    File outputFile = new File(directory, "generated_image.png");
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        // bytes() loads the whole image into memory before writing; a failure here
                        // or while opening the file is caught below and reported through onError
                        // instead of a path.
                        fos.write(response.body().bytes());
                    }

                    Timber.tag(TAG).d("Image saved successfully: %s", outputFile.getAbsolutePath());
                    mainHandler.post(() -> callback.onSuccess(outputFile.getAbsolutePath()));
                } catch (Exception e) {
                    Timber.tag(TAG).e("Failed to save image: %s", e.getMessage());
                    mainHandler.post(() -> callback.onError("Failed to save image: " + e.getMessage()));
                }
            }
        });
    }
}
