/*
 * Describes a sticker pack as a Serializable bean. The three-argument constructor sets name, main
 * image URL and sticker names together, while icon name, pack name and StickerItemModel entries
 * are set through setters.
 */
package com.ObraRel.Damj_Sowar_2019.stickerview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StickerPack implements Serializable {
    private String name;
    /**
     * Held by reference, so getStickers returns the very list passed to the constructor.
     */
    private List<String> stickers;
    private String mainImageUrl;
    private String iconName;

    /**
     * Null until setStickerItemModelArrayList is called.
     */
    private ArrayList<StickerItemModel> stickerItemModelArrayList;


    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * Distinct from name and left null by both constructors until setPackName runs.
     */
    private String packName;


    public StickerPack() { }

    public StickerPack(String name, String mainImageUrl, List<String> stickers) {
        this.name = name;
        this.mainImageUrl = mainImageUrl;
        this.stickers = stickers;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getName() {
        return name;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public ArrayList<StickerItemModel> getStickerItemModelArrayList() {
        return stickerItemModelArrayList;
    }

    public void setStickerItemModelArrayList(ArrayList<StickerItemModel> stickerItemModelArrayList) {
        this.stickerItemModelArrayList = stickerItemModelArrayList;
    }
}
