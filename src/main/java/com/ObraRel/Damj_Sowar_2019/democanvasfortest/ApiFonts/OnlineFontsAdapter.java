/*
 * Lists online fonts from three parallel arrays, where position i in each array describes one row.
 * Each bind shows the font's name and whether FontUtils already holds it on disk. It also gives
 * the name its own typeface. On a cache miss, a background thread downloads the font into the app
 * cache directory, builds a Typeface and stores it in a shared map keyed by name. It then posts
 * the typeface to the UI thread. The row's download button hands the real download to
 * FontUtils.downloadFont and toggles the progress bar, button and icon from its callback.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class OnlineFontsAdapter extends RecyclerView.Adapter<OnlineFontsViewHolder> {

    private static final String TAG = "OnlineFontsAdapter";
    private final Context context;
    /**
     * getItemCount uses only fontUrls.length, so fontNames and fontLangs must be at least as long,
     * or binding throws ArrayIndexOutOfBoundsException.
     */
    private final String[] fontUrls, fontNames, fontLangs;
    /**
     * The cache is written from download threads and read on the UI thread, which is why it is a
     * concurrent map. Entries are keyed by font name and nothing removes them.
     */
    private Map<String, Typeface> fontCache = new ConcurrentHashMap<>();

    @Override
    public void onBindViewHolder(@NonNull final OnlineFontsViewHolder holder, final int position) {
        final String url = fontUrls[position];
        final String name = fontNames[position];
        final String lang = fontLangs[position];

        holder.nameText.setText(name);

        // Check if already downloaded
        if (FontUtils.isFontDownloaded(context, name)) {
            // Both branches set both views because holders are recycled: a row reused from a
            // downloaded font would otherwise keep its hidden button.
            holder.downloadButton.setVisibility(View.GONE);
            holder.downloadedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadedIcon.setVisibility(View.GONE);
        }

        // A cached typeface is applied at once with no network work. Only names missing from the
        // cache start a fetch thread.
        if (fontCache.containsKey(name)) {
            holder.nameText.setTypeface(fontCache.get(name));
        } else {
            new Thread(() -> {
                try {
                    // The connection is wrapped by Firebase Performance Monitoring so this request
                    // is measured; the cast assumes an http or https URL.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Only status 200 leads to writing the file; any other code, such as 404, goes
                    // to the logging branch.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // Creating a unique filename for each Font
                        File fontFile = new File(context.getCacheDir(), name);
                        // The preview file is named after the font, so two rows with the same name
                        // write the same file. Both streams close on every path.
                        try (InputStream inputStream = connection.getInputStream();
                             FileOutputStream outputStream = new FileOutputStream(fontFile)) {
                            FontUtils.copy(inputStream, outputStream);
                        }

                        // The cache entry is stored before the UI post, so later binds of the same
                        // name skip the download.
                        Typeface typeface = Typeface.createFromFile(fontFile);
                        fontCache.put(name, typeface);

                        ((Activity) context).runOnUiThread(() -> {
                            // Views are touched only on the UI thread; context must be an Activity
                            // for this post. A holder rebound to another font meanwhile keeps its own.
                            if (name.equals(holder.nameText.getText().toString())) {
                                holder.nameText.setTypeface(typeface);
                            }
                        });
                    } else {
                        // On a failed status or exception the row keeps whatever typeface it
                        // already had; the posted runnables are empty.
                        Log.e(TAG, "Error loading font for preview: " + url + " Response code: " + responseCode);
                        ((Activity) context).runOnUiThread(() -> {
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error loading font for preview: " + url, e);
                    ((Activity) context).runOnUiThread(() -> {
                    });
                }
            }).start();
        }

        // The listener is replaced on every bind so it captures this position's url, name and
        // language rather than a recycled row's.
        holder.downloadButton.setOnClickListener(view -> {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.downloadButton.setVisibility(View.GONE);

            // On success only the downloaded icon is shown. On failure the button comes back and a
            // short toast is shown.
            FontUtils.downloadFont(context, url, name, lang, (success) -> {
                holder.progressBar.setVisibility(View.GONE);
                if (success) {
                    holder.downloadedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "Failed to download font", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @NonNull
    @Override
    public OnlineFontsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated against the RecyclerView for its layout params but not attached
        // (false), because RecyclerView attaches it itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_grid_online, viewGroup, false);
        return new OnlineFontsViewHolder(view);
    }

    public OnlineFontsAdapter(Context context, String[] fontUrls, String[] fontNames, String[] fontLangs) {
        this.context = context;
        this.fontUrls = fontUrls;
        this.fontNames = fontNames;
        this.fontLangs = fontLangs;
    }

    @Override
    public int getItemCount() {
        return fontUrls.length;
    }
}
