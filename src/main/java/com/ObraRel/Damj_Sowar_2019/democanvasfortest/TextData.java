package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.graphics.Color;

import java.io.Serializable;

/**
 * One text item: its message, its paint (color, size, alignment, opacity), its font path and its
 * background color with a separate opacity. The typeface itself is not serialized; it comes back
 * from fontPath through setTextFont.
 */
public class TextData implements Serializable {

    public String message = "Preview Text";
    public MyPaint textPaint;
    public float xPos;
    public float yPos;
    private String fontPath;
    private int backgroundColor = Color.WHITE;
    private int backgroundAlpha = 0;

    public TextData() {
        textPaint = new MyPaint();
    }

    public TextData(float textSize) {
        this();
        textPaint.setTextSize(textSize);
    }

    /** Copies every value of td; the paint is copied, not shared. */
    public void set(TextData td) {
        message = td.message;
        textPaint = new MyPaint(td.textPaint);
        xPos = td.xPos;
        yPos = td.yPos;
        fontPath = td.fontPath;
        backgroundColor = td.backgroundColor;
        backgroundAlpha = td.backgroundAlpha;
    }

    /**
     * fontPath is "assets/..." for a bundled font or a file name in the files directory for a
     * downloaded one (see FontCache).
     */
    public void setTextFont(String fontPath, Context context) {
        this.fontPath = fontPath;
        textPaint.setTypeface(FontCache.get(context, fontPath));
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBackgroundAlpha(int alpha) {
        backgroundAlpha = alpha;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    /** The background color with the background opacity as its alpha. */
    public int getBackgroundColorFinal() {
        return Color.argb(backgroundAlpha, Color.red(backgroundColor), Color.green(backgroundColor),
                Color.blue(backgroundColor));
    }
}
