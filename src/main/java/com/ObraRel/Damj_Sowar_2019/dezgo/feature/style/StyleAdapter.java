/*
 * Shows style choices in a RecyclerView, each row with a label, a preview image loaded by Picasso
 * and two overlays marking the selected row. The adapter keeps its own list of items and one
 * selected index, where -1 means nothing is selected. Taps on a row's preview go to the registered
 * listener, which decides whether to call setSelectedPosition, and getSelectedItem reads the same
 * index back.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemStyleBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {
    /**
     * Filled only by copying elements in setItems, so the caller's list can change later without
     * changing the rows shown.
     */
    private List<StyleItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * -1 means no selection; changed only through setSelectedPosition.
     */
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(StyleItem item, int position);
    }

    public void setItems(List<StyleItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds the old and new rows so their overlays update; choosing position 0 clears the
     * selection and rebinds every row, so index 0 is never shown as selected and getSelectedItem
     * then returns null.
     */
    public void setSelectedPosition(int position) {
        int previousSelected = selectedPosition;
        selectedPosition = position;
        
        // Notifier le changement à l'ancien et au nouvel élément sélectionné
        notifyItemChanged(previousSelected);
        notifyItemChanged(selectedPosition);
        
        // Si position est 0, on réinitialise la sélection de style
        if (position == 0) {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    public StyleItem getSelectedItem() {
        // Also returns null when the index lies past the end, as after setItems loads a shorter
        // list without resetting the selection.
        return selectedPosition != -1 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStyleBinding binding = ItemStyleBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemStyleBinding binding;

        ViewHolder(ItemStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.viewPreview.setOnClickListener(v -> {
                // The position is read at tap time rather than captured in bind, and NO_POSITION
                // (row being removed or layout pending) is skipped so the list is never indexed
                // with it.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(items.get(position), position);
                }
            });
        }

        void bind(StyleItem item, int position) {
            binding.display.setText(item.getDisplay());
            
            // A null or empty preview skips loading and puts the placeholder back, so a reused
            // row does not keep the previous item's image.
            if (item.getPreview() != null && !item.getPreview().isEmpty()) {
                Picasso.get()
                    .load(item.getPreview())
                    .into(binding.preview);
            } else {
                Picasso.get().cancelRequest(binding.preview);
                binding.preview.setImageResource(R.drawable.place_holder_image);
            }
            
            // Gestion de la sélection
            binding.viewShadow.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            binding.viewSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }
    }
}
