/*
 * Feeds a RecyclerView with one row per GeneratedImage, each row showing the image file at that
 * entry's stored path. The list is replaced wholesale through setImages, and each bound row loads
 * its file with Glide into the preview view while fading that view in.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemPreviewInPreviewBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PagePreviewAdapter extends RecyclerView.Adapter<PagePreviewAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before setImages is called; a list passed later is kept by
     * reference, not copied.
     */
    private List<GeneratedImage> images = new ArrayList<>();

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImages(List<GeneratedImage> images) {
        this.images = images;
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindImage(images.get(position));
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPreviewInPreviewBinding itemBinding = ItemPreviewInPreviewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPreviewInPreviewBinding binding;

        ViewHolder(ItemPreviewInPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindImage(GeneratedImage image) {
            File imgFile = new File(image.getImagePath());

            // Rows are recycled, so the placeholder and a fully transparent preview are reset
            // before the new load begins.
            binding.placeholder.setImageResource(R.drawable.place_holder_image);
            binding.preview.setAlpha(0f);

            // Decodes the file as a Bitmap; the placeholder drawable shows both while loading and
            // when the file can't be read.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(imgFile)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(binding.preview);

            // The 300 ms fade to full opacity starts at bind time, running alongside the load
            // rather than after it.
            binding.preview.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }
}
