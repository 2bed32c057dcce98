/*
 * Describes one style as a Room row in style_items: a preview, display text and a list of prompt
 * strings, with the list stored through the Converters type converters named on the class.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.Converters;

import java.util.List;

@Entity(tableName = "style_items")
@TypeConverters(Converters.class)
public class StyleItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String preview;
    private List<String> prompts;
    private String display;

    // Getters and Setters
    public String getDisplay() {
        return display;
    }

    public int getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public List<String> getPrompts() {
        return prompts;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setPrompts(List<String> prompts) {
        this.prompts = prompts;
    }
}
