/*
 * Binds a mixed list to RecyclerView rows, one image per row. An item may be a Bitmap, a drawable
 * resource id, or a map carrying an image URL and an "isNew" flag. The adapter tracks one selected
 * position, paints that row with the selected colour and every other row with the default, and
 * reports each new selection to the listener. Items of any other type leave the row's image as it
 * was.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.collagelist.MyRecylceAdapterBase;
import com.ObraRel.Damj_Sowar_2019.databinding.RecyclerViewItemBinding;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class PatternsAdapter extends MyRecylceAdapterBase<PatternsAdapter.ViewHolder> {
    /**
     * -1 means no row is selected yet.
     */
    private int selectedPosition = -1;
    private final List<Object> iconList;
    private final CurrentCollageIndexChangedListener currentIndexListener;
    private final boolean isPattern;
    private final int colorDefault;
    private final int colorSelected;
    public PatternsAdapter(List<Object> iconList, CurrentCollageIndexChangedListener currentIndexListener, int colorDefault, int colorSelected, boolean isPattern) {
        this.iconList = iconList;
        this.currentIndexListener = currentIndexListener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        this.isPattern = isPattern;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewItemBinding binding = RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Rows of view type 1 get center-cropped images; other view types keep the layout's scale
        // type.
        return new ViewHolder(binding, viewType == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = iconList.get(position);

        // Bind data based on item type
        // Only Map items show the "new" badge, so a recycled row starts without it.
        holder.binding.newIcon.setVisibility(View.GONE);
        if (item instanceof Bitmap) {
            holder.binding.imageViewCollageIcon.setImageBitmap((Bitmap) item);  // Bind bitmap image
        } else if (item instanceof Integer) {
            holder.binding.imageViewCollageIcon.setImageResource((Integer) item);  // Bind drawable resource
        } else if (item instanceof Map) {
            // Map items carry an image URL and a "new" flag
            Map<String, Object> patternInfo = (Map<String, Object>) item;
            String url = (String) patternInfo.get("mainImageUrl"); // Pattern image URL
            // Keys are read by exact name, and "isNew" must hold a Boolean, because unboxing a
            // missing value throws.
            boolean isNew = (boolean) patternInfo.get("isNew");

            // Load pattern image from URL using Glide
            Glide.with(holder.binding.imageViewCollageIcon.getContext())
                    .load(url)
                    .into(holder.binding.imageViewCollageIcon);

            holder.binding.newIcon.setVisibility(isNew ? View.VISIBLE : View.GONE);
        }

        // Handle selection background color
        holder.itemView.setBackgroundColor(position == selectedPosition ? colorSelected : colorDefault);

        // position is captured when the row is bound. Example: with row 2 selected, a click on row
        // 5 rebinds both rows, so 2 turns default and 5 turns selected, and the listener gets 5.
        // Clicking the already selected row does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (selectedPosition != position) {
                notifyItemChanged(selectedPosition); // Deselect previous
                selectedPosition = position; // Set new selection
                notifyItemChanged(selectedPosition); // Select current
                currentIndexListener.onIndexChanged(position);
            }
        });
    }
    @Override
     public int getItemCount() {
        return iconList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerViewItemBinding binding;
        /**
         * isPattern here is the view-type test from onCreateViewHolder, not the adapter's field.
         */
        public ViewHolder(@NonNull RecyclerViewItemBinding binding, boolean isPattern) {
            super(binding.getRoot());
            this.binding = binding;
            if (isPattern) {
                binding.imageViewCollageIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * Called once per change of selection, with the newly selected adapter position.
     */
    public interface CurrentCollageIndexChangedListener {
        void onIndexChanged(int index);
    }
}
