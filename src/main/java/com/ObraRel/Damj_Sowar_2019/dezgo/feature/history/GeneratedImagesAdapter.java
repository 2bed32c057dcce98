/*
 * Adapter for the history grid: each card shows a prompt group's prompt, a title and the group's
 * latest image. setItems replaces the whole list and redraws it. onBindViewHolder hands each group
 * to its ViewHolder together with the StyleDao and the click listener. When a group carries no
 * style, the holder looks one up by prompt and rewrites the title when the answer arrives. Every
 * holder's subscriptions sit inside the adapter's CompositeDisposable, so one onDestroy call stops
 * them all.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemGeneratedImageBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages.PromptGroup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GeneratedImagesAdapter extends RecyclerView.Adapter<GeneratedImagesAdapter.ViewHolder> {
    private static final String TAG = "GeneratedImagesAdapter";
    /**
     * The adapter's own copy of the groups, filled by setItems, so later changes to the caller's
     * list don't reach the grid.
     */
    private final List<PromptGroup> items = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * May stay null, and bound click handlers check for it. It is captured at bind time, so a
     * listener set later only reaches cards bound after it.
     */
    private OnItemClickListener listener;
    private final StyleDao styleDao;

    // Constructor to receive StyleDao
    public GeneratedImagesAdapter(StyleDao styleDao) {
        this.styleDao = styleDao;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String prompt);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PromptGroup> newItems) {
        // A full replacement, not an append; notifyDataSetChanged then rebinds every visible card.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GeneratedImagesAdapter.ViewHolder holder, int position) {
        PromptGroup item = items.get(position);
        holder.bind(item, styleDao, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGeneratedImageBinding binding = ItemGeneratedImageBinding.inflate(inflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // onDestroy disposes each card's lookups along with the adapter's own.
        disposables.add(holder.disposables);
        return holder;
    }

    /**
     * A rebind disposes the holder's pending lookup, so a result only ever reaches the group it
     * was started for.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGeneratedImageBinding binding;
        private final Context context;
        private final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * The group last bound here; updateStyleUI reads its count for the fallback title.
         */
        private PromptGroup currentItem;

        ViewHolder(ItemGeneratedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        private void loadGeneratedImage(String imagePath) {
            Log.d(TAG, "Loading image from path: " + imagePath);

            // Only http and https prefixes count as remote; anything else, including content:
            // strings, is treated as a file path.
            boolean isRemoteUrl = imagePath.startsWith("http://") || 
                                imagePath.startsWith("https://");

            if (isRemoteUrl) {
                Glide.with(context)
                     .load(imagePath)
                     .apply(new RequestOptions()
                         .placeholder(R.drawable.place_holder_image)
                         .error(R.drawable.place_holder_image)
                         .diskCacheStrategy(DiskCacheStrategy.ALL))
                     .into(binding.preview);
            } else {
                File file = new File(imagePath);
                Uri uri;

                try {
                    // The authority is the package name plus ".provider"; FileProvider throws
                    // IllegalArgumentException for files outside its configured paths, and the
                    // code then falls back to a plain file Uri.
                    uri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider", file);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Error getting Uri for file: " + file);
                    uri = Uri.fromFile(file);
                }

                // Both branches show the same placeholder while loading and on failure, and cache
                // both the source and the resized image on disk.
                Glide.with(context)
                     .load(uri)
                     .apply(new RequestOptions()
                         .placeholder(R.drawable.place_holder_image)
                         .error(R.drawable.place_holder_image)
                         .diskCacheStrategy(DiskCacheStrategy.ALL))
                     .into(binding.preview);
            }
        }

        private void loadStyleInfo(String prompt, StyleDao styleDao) {
            // A result, an error or an empty completion each end in updateStyleUI; the last two
            // keep the count title.
            disposables.add(
                styleDao.getStyleByPrompt(prompt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        styleItem -> updateStyleUI(styleItem),
                        throwable -> updateStyleUI(null),
                        () -> updateStyleUI(null)  // Called when no result is found
                    )
            );
        }

        private void updateStyleUI(StyleItem styleItem) {
            // A style is shown only when its display text is non-empty; for example, a group with
            // count 4 and no display text reads "Images: 4".
            if (styleItem != null && styleItem.getDisplay() != null && !styleItem.getDisplay().isEmpty()) {
                binding.title.setText("Style: " + styleItem.getDisplay());
            } else {
                binding.title.setText("Images: " + currentItem.count);
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(PromptGroup item, StyleDao styleDao, OnItemClickListener listener) {
            this.currentItem = item;
            disposables.clear();
            
            binding.prompt.setText(item.prompt);
            
            // Set initial text based on style
            if (item.style != null && !item.style.isEmpty()) {
                // A style stored on the group is shown at once and no lookup is made.
                binding.title.setText("Style: " + item.style);
            } else {
                binding.title.setText("Images: " + item.count);
                // Only load style info if the group has none
                loadStyleInfo(item.prompt, styleDao);
            }
            
            loadGeneratedImage(item.latestImagePath);
            
            // The lambda captures this item, so a recycled card reports the group it was last
            // bound to.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item.prompt);
                }
            });
        }
    }
    
    public void onDestroy() {
        // This also disposes every holder composite added in onCreateViewHolder; after that, any
        // lookup a holder starts is disposed at once.
        disposables.clear();
    }
}
