/*
 * Binds explore items to small cards showing the prompt and the first preview image, loaded with
 * Picasso, and reports card taps to a single listener. setItems swaps in the caller's list and
 * redraws every row, while getItems hands back a copy.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemExploreSmallBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExploreItemAdapter extends RecyclerView.Adapter<ExploreItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ExploreItem item);
    }

    private List<? extends ExploreItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The list is kept by reference, not copied, so changing it afterwards changes what rows read
     * without any notify call. A null list would fail in getItemCount.
     */
    public void setItems(List<? extends ExploreItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Copies into a new list so that callers cannot change the adapter's own list through the
     * returned one.
     */
    public List<ExploreItem> getItems() {
        return new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExploreSmallBinding binding = ItemExploreSmallBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemExploreSmallBinding binding;

        ViewHolder(ItemExploreSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time and checked against NO_POSITION, which a row has
            // while it is detached or removed pending layout. The listener is also read at tap
            // time, so one set after rows exist still receives clicks.
            binding.viewClicks.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(items.get(position));
                }
            });
        }

        /**
         * Only the first preview URL is loaded through Picasso. An item without one gets the
         * placeholder back, so a reused row does not keep the previous item's picture.
         */
        void bind(ExploreItem item) {
            binding.prompt.setText(item.getPrompt());
            if (item.getPreviews() != null && !item.getPreviews().isEmpty()) {
                Picasso.get()
                        .load(item.getPreviews().get(0))
                        .into(binding.preview);
            } else {
                Picasso.get().cancelRequest(binding.preview);
                binding.preview.setImageResource(R.drawable.place_holder_image);
            }
        }
    }
}
