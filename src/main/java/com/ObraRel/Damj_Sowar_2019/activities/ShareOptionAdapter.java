/*
 * Shows a list of ShareOption entries as rows with an icon and a name. Tapping a row passes that
 * row's option to the listener. The adapter keeps the list it was given and reads it on every
 * count and bind, so changes to the list appear only after RecyclerView is notified.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;

import java.util.List;

public class ShareOptionAdapter extends RecyclerView.Adapter<ShareOptionAdapter.ViewHolder> {
    
    private final List<ShareOption> options;
    
    private final OnShareOptionClickListener listener;


    
    public interface OnShareOptionClickListener {
        void onShareOptionClick(ShareOption option);
    }
    
    /**
     * Stores both arguments as passed; a null list or listener fails later, on the first count or
     * the first click.
     */
    public ShareOptionAdapter(List<ShareOption> options, OnShareOptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return options.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareOption option = options.get(position);
        
        holder.iconView.setImageResource(option.iconRes);
        holder.nameView.setText(option.name);

        // The lambda captures this position's option, and each rebind replaces the listener, so a
        // recycled row always reports its current entry.
        holder.itemView.setOnClickListener(v -> listener.onShareOptionClick(option));

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_option_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.shareIcon);
            nameView = itemView.findViewById(R.id.shareName);
        }
    }
    
    /**
     * Immutable data for one row; the adapter reads only name and iconRes, leaving id and
     * packageName for the click listener.
     */
    public static class ShareOption {
        public final String id;
        public final String name;
        public final int iconRes;
        public final String packageName;
        
        public ShareOption(String id, String name, int iconRes, String packageName) {
            this.id = id;
            this.name = name;
            this.iconRes = iconRes;
            this.packageName = packageName;
        }
    }
}
