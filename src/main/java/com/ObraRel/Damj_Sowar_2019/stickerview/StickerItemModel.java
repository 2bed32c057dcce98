/*
 * Holds one sticker's name and a selection flag toggled through setSelected, and is Serializable
 * so it can be passed or stored whole.
 */
package com.ObraRel.Damj_Sowar_2019.stickerview;

import java.io.Serializable;

public class StickerItemModel implements Serializable {

    private String stickerName;
    /**
     * Stays false until setSelected is called.
     */
    private boolean isSelected;

    public StickerItemModel() {
    }


    public String getStickerName() {
        return stickerName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }
}
