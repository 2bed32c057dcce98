package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "generated_images")
public class GeneratedImage implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String prompt;
    private String model;
    private String style;
    private String imagePath;

    public GeneratedImage(String prompt, String model, String style, String imagePath) {
        this.prompt = prompt;
        this.model = model;
        this.style = style;
        this.imagePath = imagePath;
    }

    // Getters and Setters
    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getModel() {
        return model;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyle() {
        return style;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (id, then prompt, model, style, imagePath) must match the read
        // order in the Parcel constructor exactly, or fields come back shifted.
        dest.writeInt(this.id);
        dest.writeString(this.prompt);
        dest.writeString(this.model);
        dest.writeString(this.style);
        dest.writeString(this.imagePath);
    }

    protected GeneratedImage(Parcel in) {
        this.id = in.readInt();
        this.prompt = in.readString();
        this.model = in.readString();
        this.style = in.readString();
        this.imagePath = in.readString();
    }

    /**
     * Android looks up this static field to rebuild objects from a Parcel; newArray only allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<GeneratedImage> CREATOR = new Parcelable.Creator<GeneratedImage>() {
        @Override
        public GeneratedImage createFromParcel(Parcel source) {
            return new GeneratedImage(source);
        }

        @Override
        public GeneratedImage[] newArray(int size) {
            return new GeneratedImage[size];
        }
    };
}
