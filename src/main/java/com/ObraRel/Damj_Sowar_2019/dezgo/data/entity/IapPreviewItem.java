/*
 * Stores one in-app-purchase preview image as a Room row in iap_previews: its URL and an aspect
 * ratio string. extractRatio derives that ratio from the file name, and SyncConfigApp uses it when
 * filling this table.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Entity(tableName = "iap_previews")
public class IapPreviewItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String previewUrl;
    private String ratio;

    /**
     * Used by the sync code, which then sets each field through the setters.
     */
    public IapPreviewItem() {
    }

    public IapPreviewItem(String previewUrl, String ratio) {
        this.previewUrl = previewUrl;
        this.ratio = ratio;
    }

    /**
     * Example: "images/pic_zzz512xxx1024zzz.jpg" gives the file name "pic_zzz512xxx1024zzz.jpg"
     * and returns "512:1024", with both numbers kept as written and not reduced. A URL with no
     * slash is searched whole. No match, or a null URL whose exception is caught, gives "1:1".
     */
    public static String extractRatio(String url) {
        try {
            // Lấy phần sau dấu /
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            // Tìm pattern zzz512xxx1024zzz.jpg
            Pattern pattern = Pattern.compile("zzz(\\d+)xxx(\\d+)zzz");
            Matcher matcher = pattern.matcher(fileName);
            if (matcher.find()) {
                return matcher.group(1) + ":" + matcher.group(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1:1"; // Default ratio
    }

    public int getId() {
        return id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getRatio() {
        return ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return "IapPreviewItem{" +
                "id=" + id +
                ", previewUrl='" + previewUrl + '\'' +
                ", ratio='" + ratio + '\'' +
                '}';
    }
}
