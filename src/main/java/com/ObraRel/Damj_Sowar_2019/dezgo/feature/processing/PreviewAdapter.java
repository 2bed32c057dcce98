/*
 * Shows ArtProcess rows with a title, an artist and a preview image, loaded by Glide into a target
 * that is kept on the view as a tag so a later bind can cancel it. The item count is tracked apart
 * from the data: setData resets it to the list size, while insert() raises it by one without
 * adding data. getItem maps any position back into the list by modulo, so rows past the data size
 * repeat earlier items.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemPreviewArtProcessingBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemPreviewArtProcessingBinding binding;

        public ViewHolder(ItemPreviewArtProcessingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<ArtProcess> data = new ArrayList<>();
    /**
     * May exceed data.size() after insert(); getItem's modulo keeps such positions in range.
     */
    private int totalCount = 0;

    @Inject
    public PreviewAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemPreviewArtProcessingBinding itemBinding = ItemPreviewArtProcessingBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArtProcess artProcess = getItem(position);
        // Occurs only when data is empty while the count is above zero, as after insert() before
        // any setData; the row is left as it was.
        if (artProcess == null) return;

        ItemPreviewArtProcessingBinding binding = holder.binding;
        binding.textTitle.setText(artProcess.getTitle());
        binding.textArtist.setText(artProcess.getArtist());

        // The row's earlier load, kept on the view, is cancelled so it cannot land after a rebind.
        Glide.with(binding.getRoot().getContext()).clear((Target<?>) binding.preview.getTag(R.id.preview));
        if (artProcess.getPreview() != null) loadPreviewImage(
            binding.getRoot().getContext(), binding, artProcess.getPreview()
        );
        else {
            // Rows without a preview URL get the placeholder drawable instead of keeping an image
            // from an earlier item.
            binding.preview.setImageResource(R.drawable.place_holder_image);
        }
    }

    // Positions wrap around the data so the list can keep growing past its size.
    @Nullable
    public ArtProcess getItem(int position) {
        if (data.isEmpty()) return null;
        // With 3 items, position 4 gives 4 % 3 = 1, the second item; position 3 wraps back to the
        // first.
        return data.get(position % data.size());
    }

    /**
     * The target returned by into() is stored under R.id.preview so the next bind of this view can
     * clear it; DiskCacheStrategy.ALL caches both the fetched and the decoded data.
     */
    private void loadPreviewImage(Context context, ItemPreviewArtProcessingBinding binding,String preview) {
        binding.preview.setTag(R.id.preview, Glide.with(context)
            .asBitmap()
            .load(preview)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
                        binding.preview.setImageBitmap(resource);
                }

                // Glide may reuse the bitmap once a load is cleared, so the view must drop it here
                // instead of keeping a reference.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                        binding.preview.setImageDrawable(placeholder);
                }
            }));

    }

    public void insert() {
        // Post-increment notifies at the old count: with a count of 5, position 5 is reported
        // inserted and the count becomes 6.
        notifyItemInserted(totalCount++);
    }

    /**
     * Copies the given items into the adapter's own list and resets the count, dropping any
     * inserted rows; a full refresh is used because the count can shrink.
     */
    public void setData(List<ArtProcess> artProcesses) {
        data.clear();
        data.addAll(artProcesses);
        totalCount = data.size();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns totalCount rather than data.size(), which is what lets inserted rows exceed the
        // data.
        return totalCount;
    }
}
