/*
 * Adapter that shows remote preview images in cards, taking each card's aspect ratio from its item
 * and loading the image through Glide with a fade-in. The reported row count is kept apart from
 * the stored list. setItems sets both to the list size, while insert grows only the count, and
 * binding wraps the position with a modulo so extra rows reuse items from the start. Each bind
 * makes the image transparent, and the load listener restores it. A successful load raises the
 * card elevation, and a failed load drops it to zero.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.IapPreviewItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class IapPreviewAdapter extends RecyclerView.Adapter<IapPreviewAdapter.ViewHolder> {

    private List<IapPreviewItem> items = new ArrayList<>();
    /**
     * What RecyclerView sees as the row count; it can exceed items.size() after insert.
     */
    private int totalCount = 0;
    private static final String TAG = "IapPreviewAdapter";


    @Override
    public int getItemCount() {
        return totalCount;
    }

    public void insert() {
        // Post-increment: with totalCount 5, row 5 is reported as inserted and the count becomes
        // 6. With five items, that row binds items.get(5 % 5), the first item.
        notifyItemInserted(totalCount++);
    }

    public void setItems(List<IapPreviewItem> newItems) {
        // Null or empty input is ignored, and the previous items and count stay as they were.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // Copies the list, so later changes to the caller's list do not change what is shown.
        this.items = new ArrayList<>(newItems);
        this.totalCount = items.size();

        // Full refresh; a new list also drops any rows added by insert.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_iap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Before any items are set, rows added by insert stay blank, and this check keeps the
        // modulo from dividing by zero.
        if (items.isEmpty()) {
            return;
        }
        IapPreviewItem item = items.get(position % items.size());
        final String previewUrl = item.getPreviewUrl();
        final String ratio = item.getRatio();
        // A cloned ConstraintSet applies the item's ratio string to the card, so a recycled holder
        // takes this item's ratio instead of the previous one.
        ConstraintSet set = new ConstraintSet();
        set.clone(holder.container);
        set.setDimensionRatio(holder.cardView.getId(), ratio);
        set.applyTo(holder.container);
        // Starts transparent so the fade in onResourceReady is visible; both listener paths bring
        // alpha back to 1.
        holder.previewImage.setAlpha(0f);
        // Caches both source and decoded data on disk, uses a 30000 ms timeout, and shows the same
        // drawable while loading and on error.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(previewUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .timeout(30000)
                .transition(BitmapTransitionOptions.withCrossFade())
                .error(R.drawable.place_holder_image)
                .placeholder(R.drawable.place_holder_image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@NonNull GlideException e,
                                                Object model,
                                                @NonNull Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // A failed load leaves a flat card with the error drawable fully opaque.
                        holder.cardView.setCardElevation(0);
                        holder.previewImage.setAlpha(1f);
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource,
                                                   @NonNull Object model,
                                                   Target<Bitmap> target,
                                                   @NonNull DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Elevation is set from the _1sdp dimension.
                        holder.cardView.setCardElevation(holder.itemView.getContext().getResources().getDimension(R.dimen._1sdp));
                        holder.previewImage.animate()
                                .alpha(1f)
                                .setDuration(100)
                                .start();
                        // Returning false lets Glide set the bitmap on the target with the
                        // cross-fade.
                        return false;
                    }
                })
                .into(holder.previewImage);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout container;
        final MaterialCardView cardView;
        final AppCompatImageView previewImage;

        ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.viewGroup);
            cardView = itemView.findViewById(R.id.viewPreview);
            previewImage = itemView.findViewById(R.id.preview);

        }
    }

}
