package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One slide shown while an image is being generated. Read by Moshi through reflection, so field
 * names match the JSON keys. SyncConfigApp overwrites id with the list index before insert, so
 * ordering by id keeps the JSON order.
 */
@Entity(tableName = "art_processes")
public class ArtProcess {
    @PrimaryKey
    private int id;
    private String title;
    private String artist;
    private String preview;

    // Getters and Setters
    public String getArtist() {
        return artist;
    }

    public int getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getTitle() {
        return title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
