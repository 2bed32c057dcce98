/*
 * Fetches the pack list once per activity instance with OkHttp, parses the JSON with Gson on the
 * UI thread and shows the packs in a vertical list. Each row's button state comes from showState,
 * which checks the files on disk, so every rebind shows the current download state. The list
 * rebinds on each onStart and, between onStart and onStop, on each StickerDownloadEvent from
 * EventBus. StickerPackDetailActivity calls the two static helpers with its own button.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.StickerPackItemBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The online sticker packs from the sticker API (setting sticker_api_url + "packs.json"). A row
 * opens StickerPackDetailActivity (extra "stickerPack"); its download button downloads the pack
 * for subscribers and shows the premium dialog to the others.
 */
@AndroidEntryPoint
public class StickersPackActivity extends Hilt_StickersPackActivity {

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    PremiumDialog premiumDialog;

    /**
     * Filled only on the UI thread by the response callback; PackAdapter reads it directly.
     */
    private final List<StickerPack> stickerPacks = new ArrayList<>();
    private PackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers_pack);
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.stickerPackList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PackAdapter();
        list.setAdapter(adapter);
        fetchStickerPacks();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus accepts the registration because
        // onStickerDownloadEvent is a @Subscribe method.
        EventBus.getDefault().register(this);
        // Downloads made while stopped (in StickerPackDetailActivity) posted no event here.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A download finished while this is started: the rows show the new state. */
    @Subscribe
    public void onStickerDownloadEvent(StickerDownloadEvent event) {
        // Rebinding every row makes showState check each pack's files again.
        adapter.notifyDataSetChanged();
    }

    private void fetchStickerPacks() {
        // The setting's value is used as a prefix, so it needs a trailing slash for packs.json to
        // land in the right folder.
        Request request = new Request.Builder().url(getString(R.string.sticker_api_url) + "packs.json").build();
        // enqueue runs the request on OkHttp's background threads and calls back there, hence the
        // runOnUiThread calls below.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> Toast.makeText(StickersPackActivity.this,
                        R.string.failed_to_fetch_sticker_packs, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Any status outside 200–299 goes through onFailure and shows the same toast as a
                // network error.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("Unexpected code " + response));
                    return;
                }
                // string() reads the whole body on the callback thread; only the parsing and the
                // list update move to the UI thread.
                String body = response.body().string();
                runOnUiThread(() -> {
                    // The anonymous TypeToken subclass keeps the generic List<StickerPack> type
                    // for Gson.
                    List<StickerPack> packs = new Gson().fromJson(body, new TypeToken<List<StickerPack>>() {
                    }.getType());
                    // Appended; onCreate starts a single fetch, so the list is filled once.
                    stickerPacks.addAll(packs);
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    /** Subscribers download; the others are offered the paywall. */
    static void downloadOrOfferPremium(android.app.Activity activity, SubscriptionManager subscriptionManager,
                                       PremiumDialog premiumDialog, StickerPack pack, TextView button) {
        // Only the title, message, upgrade label, image and upgrade action are set; the remaining
        // arguments are left empty, null or GONE.
        if (!subscriptionManager.hasActiveSubscription()) {
            premiumDialog.showDialog(
                    activity.getString(R.string.premium_sticker_pack),
                    activity.getString(R.string.premium_sticker_message),
                    activity.getString(R.string.upgrade_Premium),
                    "",
                    R.drawable.premium_stickers,
                    v -> ActivityExtensions.startIap(activity),
                    null,
                    null,
                    View.GONE);
            return;
        }
        // A ProgressDrawable in the accent color, starting at 0, replaces the button's background;
        // onProgress hands it each percent.
        ProgressDrawable progress = new ProgressDrawable(activity.getColor(R.color.colorAccent), 0);
        button.setBackground(progress);
        // Disabled so further taps start no second download of this pack; showState sets the
        // enabled state again once a result comes.
        button.setEnabled(false);
        StickerPackDownloader.downloadStickerPack(activity, pack, new StickerPackDownloader.DownloadCallback() {
            @Override
            public void onError() {
                // Success and error both end in showState, so what the button shows depends on the
                // files on disk, not on which callback ran.
                showState(activity, pack, button);
            }

            @Override
            public void onProgress(int percent) {
                progress.setProgress(percent);
            }

            @Override
            public void onSuccess() {
                showState(activity, pack, button);
            }
        });
    }

    /** "Downloaded" (disabled) once the pack's files are all there, else "Download". */
    static void showState(android.app.Activity activity, StickerPack pack, TextView button) {
        // Setting the background to null also drops a progress drawable left from a download.
        boolean downloaded = StickerPackUtils.isStickerPackDownloaded(activity, pack);
        button.setBackground(null);
        button.setText(downloaded ? R.string.downloaded : R.string.download);
        button.setEnabled(!downloaded);
    }

    private class PackAdapter extends RecyclerView.Adapter<PackAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final StickerPackItemBinding binding;

            ViewHolder(StickerPackItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(StickerPackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StickerPack pack = stickerPacks.get(position);
            holder.binding.title.setText(pack.getName());
            Picasso.get().load(pack.getMainImageUrl()).into(holder.binding.imageMain);
            // Rows are recycled, so the label, enabled state and listeners are set again on every
            // bind for this position's pack.
            showState(StickersPackActivity.this, pack, holder.binding.buttonDownload);
            holder.binding.buttonDownload.setOnClickListener(v -> downloadOrOfferPremium(StickersPackActivity.this,
                    subscriptionManager, premiumDialog, pack, holder.binding.buttonDownload));
            // The pack travels as a Serializable extra, read back with getSerializableExtra in the
            // detail screen.
            holder.binding.getRoot().setOnClickListener(v -> startActivity(
                    new Intent(StickersPackActivity.this, StickerPackDetailActivity.class).putExtra("stickerPack", pack)));
        }

        @Override
        public int getItemCount() {
            return stickerPacks.size();
        }
    }
}
