package com.ObraRel.Damj_Sowar_2019.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds sticker views over the collage. A touch on a sticker drags it; a touch elsewhere is left
 * to the views below.
 */
public class StickerFrameLayout extends FrameLayout {
    private View dragged;
    private float lastX;
    private float lastY;

    public StickerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            Rect hit = new Rect();
            // The last child is drawn on top, so it is the first one hit.
            for (int i = getChildCount() - 1; i >= 0 && dragged == null; i--) {
                getChildAt(i).getHitRect(hit);
                if (hit.contains((int) event.getX(), (int) event.getY())) {
                    dragged = getChildAt(i);
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            dragged.setTranslationX(dragged.getTranslationX() + event.getX() - lastX);
            dragged.setTranslationY(dragged.getTranslationY() + event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }
}
