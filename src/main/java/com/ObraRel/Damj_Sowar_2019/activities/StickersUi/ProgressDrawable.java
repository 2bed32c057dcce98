/*
 * Draws a horizontal fill bar whose width follows a percentage progress value, for any slot that
 * takes a Drawable. setProgress stores the value and invalidates, so the next draw pass paints the
 * new width.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable {
    private int progress;
    private final Paint paint = new Paint();

    public ProgressDrawable(int primaryColor, int backgroundColor) {
        paint.setColor(primaryColor);
        paint.setStyle(Paint.Style.FILL);
        progress = 0;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Progress is a percentage: 40 on a 250-pixel-wide bounds gives 100 pixels, and 0 draws
        // nothing.
        int progressWidth = (int) (width * (progress / 100f));
        canvas.drawRect(0, 0, progressWidth, height, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only part of the bounds is painted and the alpha can be
        // changed.
        return PixelFormat.TRANSLUCENT;
    }
}
