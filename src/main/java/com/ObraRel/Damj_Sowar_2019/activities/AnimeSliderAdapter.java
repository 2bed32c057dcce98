/*
 * Feeds a RecyclerView with one image per item. Each list entry is a drawable resource id, the
 * item count is the list size, and binding shows the id at that position in the ImageView of an
 * inflated item_anime_slide layout.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;

import java.util.List;

public class AnimeSliderAdapter extends RecyclerView.Adapter<AnimeSliderAdapter.AnimeSliderViewHolder> {


    /**
     * The list passed in is stored as is, not copied, so a null list would make getItemCount
     * throw.
     */
    private List<Integer> images;

    public AnimeSliderAdapter(List<Integer> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public AnimeSliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anime_slide, parent, false);

        return new AnimeSliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeSliderViewHolder holder, int position) {

        holder.imageView.setImageResource(images.get(position));
    }

    static class AnimeSliderViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView ;

        AnimeSliderViewHolder (View itemView){
            super(itemView);
            // The image view is looked up once per holder, so each rebind during scrolling only
            // swaps the image resource.
            imageView = itemView.findViewById(R.id.iv_anime_slide);

        }


    }

}
