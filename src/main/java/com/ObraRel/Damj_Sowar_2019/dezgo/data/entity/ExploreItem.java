/*
 * Holds one explore entry as a Room row in explore_items: a prompt, a list of preview strings, a
 * favourite count and a list of model id strings. The two list fields rely on the Converters type
 * converters named on the class to be stored as columns. SyncConfigApp's ExploreJsonAdapter builds
 * these objects field by field through the setters.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.Converters;

import java.util.List;

@Entity(tableName = "explore_items")
@TypeConverters(Converters.class)
public class ExploreItem {
    @PrimaryKey
    private int id;
    private String prompt;
    private List<String> previews;
    /**
     * Filled from the JSON key "favourite_count", not from a key spelled like this field.
     */
    private int favouriteCount;
    private List<String> modelIds;

    // Getters and Setters
    public int getFavouriteCount() {
        return favouriteCount;
    }

    public int getId() {
        return id;
    }

    public List<String> getModelIds() {
        return modelIds;
    }

    public List<String> getPreviews() {
        return previews;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setFavouriteCount(int favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelIds(List<String> modelIds) {
        this.modelIds = modelIds;
    }

    public void setPreviews(List<String> previews) {
        this.previews = previews;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public String toString() {
        return "ExploreItem{" +
                "id=" + id +
                ", prompt='" + prompt + '\'' +
                ", previews=" + previews +
                ", favouriteCount=" + favouriteCount +
                ", modelIds=" + modelIds +
                '}';
    }
}
