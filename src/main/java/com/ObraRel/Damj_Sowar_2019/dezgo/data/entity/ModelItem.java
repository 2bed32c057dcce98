/*
 * Describes one model entry as a Room row in models, with an id, a model id string, display text,
 * description, preview, favourite count and premium flag. Moshi's default adapter for Java classes
 * matches JSON keys to field names as written, so the snake_case fields take the keys
 * "favourite_count" and "is_premium".
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "models")
public class ModelItem {
    @PrimaryKey
    private int id;
    private String modelId;
    private String display;
    private String description;
    private String preview;
    private int favourite_count;
    private boolean is_premium;

    // Getters and Setters
    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * getFavouriteCount/setFavouriteCount and getFavourite_count/setFavourite_count read and write
     * the same favourite_count field.
     */
    public int getFavouriteCount() {
        return favourite_count;
    }

    public int getFavourite_count() {
        return favourite_count;
    }

    public int getId() {
        return id;
    }

    public String getModelId() {
        return modelId;
    }

    public String getPreview() {
        return preview;
    }

    public boolean isIs_premium() {
        return is_premium;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFavouriteCount(int favourite_count) {
        this.favourite_count = favourite_count;
    }

    public void setFavourite_count(int favourite_count) {
        this.favourite_count = favourite_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_premium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
