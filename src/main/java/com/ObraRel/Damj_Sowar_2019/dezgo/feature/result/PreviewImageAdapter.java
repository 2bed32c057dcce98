/*
 * Thumbnail strip for generated images, with one selected row. onBindViewHolder marks the row
 * whose position equals selectedPosition. A click on a row reports its GeneratedImage to the
 * listener, then moves the selection, and only the old and new rows are rebound. Images load from
 * their file path through Glide, and only when that file exists.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.ViewHolder> {
    private List<GeneratedImage> images = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected before any click; it is not checked against
     * the list size.
     */
    private int selectedPosition = 0;

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public GeneratedImage getImageAt(int position) {
        if (position >= 0 && position < images.size()) {
            return images.get(position);
        }
        return null;
    }

    public int getItemCount() {
        return images.size();
    }

    /**
     * Uses GeneratedImage's equals and returns -1 when the image is not in the list.
     */
    public int getPosition(GeneratedImage image) {
        return images.indexOf(image);
    }

    public interface OnItemClickListener {
        void onItemClick(GeneratedImage image);
    }

    /**
     * Replaces the list by reference and keeps selectedPosition, so the same index stays selected
     * in the new data.
     */
    public void setImages(List<GeneratedImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both rows are notified: the old one to hide its marker and the new one to show it. Selecting
     * the current row notifies it twice.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneratedImage image = images.get(position);
        holder.bindImage(image, position == selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_image, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final View selectionIndicator;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.preview);
            selectionIndicator = itemView.findViewById(R.id.selectionIndicator);

            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition is NO_POSITION while the row is removed or a layout is
                // pending; such clicks, and clicks with no listener, are ignored without changing
                // the selection.
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    // The listener runs before the selection moves, so during the callback
                    // selectedPosition still holds the old row.
                    listener.onItemClick(images.get(position));
                    setSelectedPosition(position);
                }
            });
        }

        void bindImage(GeneratedImage image, boolean isSelected) {
            String imagePath = image.getImagePath();
            // A null or empty path, or a missing file, skips loading; the earlier image is cleared
            // first, so a reused row does not keep it.
            Glide.with(itemView.getContext()).clear(imageView);
            if (imagePath != null && !imagePath.isEmpty()) {
                File imgFile = new File(imagePath);
                if (imgFile.exists()) {
                    Glide.with(itemView.getContext())
                            .load(Uri.fromFile(imgFile))
                            .into(imageView);
                }
            }

            // Selection is shown through the viewSelected view, found again on each bind.
            View viewSelected = itemView.findViewById(R.id.viewSelected);
            viewSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
