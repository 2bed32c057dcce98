/*
 * Shows a scrollable list of pattern packs fetched from a remote API. Each pack is drawn by
 * OnlinePatternsAdapter, which also receives the injected subscription, ad and premium-dialog
 * helpers. onCreate builds the list, then the HTTP client, then starts the fetch, because the
 * fetch and its callback use both the adapter and the client. The request runs asynchronously on
 * OkHttp's threads. Parsing, the adapter update and a PATTERN_PACK_UPDATED broadcast are posted
 * back to the UI thread.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityOnlinePatternsStoreBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

@AndroidEntryPoint
public class OnlinePatternsStoreActivity extends Hilt_OnlinePatternsStoreActivity {

    private static final String TAG = "OnlinePatternsStore";


    /**
     * Filled by dependency injection, and handed to the adapter in setupRecyclerView, so they must
     * be set before onCreate reaches that call.
     */
    @Inject SubscriptionManager subscriptionManager;
    @Inject AdManager adManager;
    @Inject PremiumDialog premiumDialog;
    private ActivityOnlinePatternsStoreBinding binding;
    private OnlinePatternsAdapter adapter;
    /**
     * Starts as the empty list given to the adapter, then is replaced by each parsed list, which
     * is passed on through setPatternPacks.
     */
    private List<PatternPack> patternPacks;
    private OkHttpClient client;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOnlinePatternsStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

           // Order matters: fetchPatternPacks and its callback use the adapter and client that the
           // two previous calls create.
           setupToolbar();
          setupRecyclerView();
          initializeOkHttpClient();
          fetchPatternPacks();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is never null here, because onCreate always runs setupRecyclerView before
        // the first onResume; every row is redrawn each time the activity returns to the
        // foreground.
        adapter.notifyDataSetChanged();

        // Asks the injected manager to load a rewarded ad on every resume; all four callbacks are
        // empty, so this class takes no action on the result.
        adManager.loadRewardedAd(this, new AdManager.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onUserEarnedReward() {

            }

            @
            Override
            public void onAdClosed() {

            }
        });
    }


    private void setupToolbar() {

        binding.BackButton.setOnClickListener(view -> onBackPressed());
    }




    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        patternPacks=new ArrayList<>();
        adapter=new OnlinePatternsAdapter(this,patternPacks,subscriptionManager,adManager,premiumDialog);
        binding.recyclerView.setAdapter(adapter);
    }



    /**
     * Connect, write and read each have their own 30-second limit, so one attempt against a slow
     * server can wait through more than one of them before onFailure runs.
     */
    private void initializeOkHttpClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    private void fetchPatternPacks() {
        // The path is appended straight to the base URL resource, so that resource must end with a
        // slash.
        String url = getString(R.string.api_base_url) + "pattern_packs";
        String accessKey = getString(R.string.api_key);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + accessKey)
                .build();

        // With 3 retries, a request that keeps failing at the network level is sent at most four
        // times (the first try plus three retries) before the failure toast appears.
        executeRequestWithRetry(request, 3);
    }




    /**
     * Only onFailure, which covers network and I/O errors, retries; an HTTP error response does
     * not. Each retry enqueues a new Call for the same Request at once, with no delay and one
     * fewer retry.
     */
    private void executeRequestWithRetry(Request request, int retries) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (retries > 0) {
                    executeRequestWithRetry(request, retries - 1);
                } else {
                    // OkHttp runs callbacks on a background thread, so the toast is posted to the
                    // UI thread.
                    runOnUiThread(() -> {
                        Toast.makeText(OnlinePatternsStoreActivity.this, "Failed to fetch patterns", Toast.LENGTH_SHORT).show();
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx status shows the same toast, closes the response and ends the callback
                // by throwing, with no retry.
                if (!response.isSuccessful()) {
                    runOnUiThread(() -> {
                        Toast.makeText(OnlinePatternsStoreActivity.this, "Failed to fetch patterns", Toast.LENGTH_SHORT).show();
                    });
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // The whole body is read here, off the UI thread; only the resulting String
                // crosses to the UI thread.
                String responseBody = response.body().string();
                // The broadcast follows parsing whether or not parsing succeeded, since
                // parsePatternPacks catches its own JSON error.
                runOnUiThread(() -> {
                    parsePatternPacks(responseBody);
                    Intent intent = new Intent("com.ObraRel.Damj_Sowar_2019.PATTERN_PACK_UPDATED");
                    sendBroadcast(intent);
                });
            }
        });
    }



    /**
     * The body must be a top-level JSON array. Gson maps each element to a PatternPack by field
     * name (name, patterns, mainImageUrl, pro). An object or malformed text lands in the catch,
     * which leaves the current list in place.
     */
    private void parsePatternPacks(String jsonResponse) {
        try {
            JSONArray packsArray = new JSONArray(jsonResponse);
            Gson gson = new Gson();
            patternPacks = gson.fromJson(packsArray.toString(), new TypeToken<List<PatternPack>>(){}.getType());

            adapter.setPatternPacks(patternPacks);
        } catch (JSONException e) {
            Toast.makeText(this, "Failed to parse patterns", Toast.LENGTH_SHORT).show();
        }
    }
}
