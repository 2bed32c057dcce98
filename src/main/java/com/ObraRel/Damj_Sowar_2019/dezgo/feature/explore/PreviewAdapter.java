/*
 * Binds a list of explore items to rows that show each item's prompt, its favourite count and its
 * first preview image, loaded with Glide. setItems copies the new items into the adapter's own
 * list and redraws every row. The inner ViewHolder reads that list and the optional click listener
 * at click time, so a tap always reports the item currently at the row's position. Rows with no
 * previews are reset to the placeholder image so recycled views don't keep stale pictures.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemExploreBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {

    private static final String TAG = "PreviewAdapter";
    /**
     * Owned by the adapter: setItems copies elements in rather than keeping the caller's list, so
     * later changes to that list are not seen here.
     */
    private List<ExploreItem> items = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * newItems must not be null: addAll would throw after clear has already emptied the list, and
     * no notify would follow.
     */
    public void setItems(List<ExploreItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExploreItem item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public PreviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself, and attaching
        // here would add it twice.
        ItemExploreBinding binding = ItemExploreBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Non-static so it can read the enclosing adapter's items and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemExploreBinding binding;

        ViewHolder(ItemExploreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Add click listener to the root view
            itemView.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, so a
                // recycled row reports its current item. NO_POSITION is returned while the row is
                // being removed or a data change is still pending.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(items.get(position));
                }
            });
        }

        void bind(ExploreItem item) {
            binding.prompt.setText(item.getPrompt());
            // For example, a favourite count of 42 is shown as the text "42".
            binding.details.setText(String.format("%d", item.getFavouriteCount()));

            // Load image if available
            if (item.getPreviews() != null && !item.getPreviews().isEmpty()) {
                // Only index 0 is shown, so for an item with three preview URLs the first one is
                // loaded and the others are ignored.
                String imageUrl = item.getPreviews().get(0);
                Log.d(TAG, "Loading image: " + imageUrl);
                Glide.with(itemView.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.place_holder_image)
                        .error(R.drawable.place_holder_image)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.e(TAG, "Error loading image: " + imageUrl);
                                // Returning false lets Glide carry on with its default handling,
                                // so the error drawable is still put into the view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.d(TAG, "Image loaded successfully: " + imageUrl);
                                // Returning false lets Glide set the loaded drawable into
                                // binding.preview itself.
                                return false;
                            }
                        })
                        .into(binding.preview);
            } else {
                Log.d(TAG, "No preview images available for item: " + item.getId());
                // Cancelling the row's earlier load and setting the placeholder here keeps a reused
                // row from still showing the previous item's image.
                Glide.with(itemView.getContext()).clear(binding.preview);
                binding.preview.setImageResource(R.drawable.place_holder_image);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ExploreItem item);
    }
}
