package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.FragmentFontsBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Lists the online fonts of the font server's fonts.json ([{"name","url","lang"}]) and downloads
 * them through OnlineFontsAdapter. Once the list shows, the result is RESULT_OK so the caller
 * reloads its font lists. When the list can't be fetched the no-internet animation shows instead.
 */
@AndroidEntryPoint
public class DownloadFontsActivity extends Hilt_DownloadFontsActivity {

    private static final String TAG = "DownloadFontsActivity";

    @Inject
    SubscriptionManager subscriptionManager;

    FragmentFontsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentFontsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerViewFonts.setLayoutManager(new LinearLayoutManager(this));

        String listUrl = getString(R.string.fonts_url) + "fonts.json";
        new Thread(() -> {
            try {
                JSONArray fonts = new JSONArray(fetch(listUrl));
                String[] urls = new String[fonts.length()];
                String[] names = new String[fonts.length()];
                String[] langs = new String[fonts.length()];
                for (int i = 0; i < fonts.length(); i++) {
                    JSONObject font = fonts.getJSONObject(i);
                    urls[i] = font.getString("url");
                    names[i] = font.getString("name");
                    langs[i] = font.getString("lang");
                }
                runOnUiThread(() -> {
                    binding.recyclerViewFonts.setAdapter(new OnlineFontsAdapter(this, urls, names, langs));
                    setResult(RESULT_OK);
                });
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Error loading the font list: " + listUrl, e);
                runOnUiThread(() -> {
                    binding.recyclerViewFonts.setVisibility(View.GONE);
                    binding.noInternet.setVisibility(View.VISIBLE);
                    binding.noInternet.playAnimation();
                });
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                FontUtils.copy(in, out);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
