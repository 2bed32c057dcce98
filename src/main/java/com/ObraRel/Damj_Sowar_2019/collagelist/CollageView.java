package com.ObraRel.Damj_Sowar_2019.collagelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the collage's photos in a grid of rows: the photos fill the rows in order, each row has
 * `columns` cells and the last row shares its width among the photos left. Each photo is cropped
 * to its cell and can be zoomed, rotated, flipped and moved inside it. The background shows
 * through the gaps.
 */
public class CollageView extends View {

    /** A photo and how it sits in its cell. Offsets are fractions of the cell's size. */
    public static class Photo {
        public Bitmap bitmap;
        float zoom = 1;
        float rotation;
        float dx;
        float dy;
        boolean flipHorizontal;
        boolean flipVertical;
        boolean fit;

        Photo(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public interface OnPhotoTapListener {
        /** index is -1 for a tap outside every photo. */
        void onPhotoTap(int index);
    }

    final List<Photo> photos = new ArrayList<>();
    int columns = 1;
    float gap;
    float border;
    float radius;
    int selected = -1;
    OnPhotoTapListener listener;

    private final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CollageView(Context context) {
        super(context);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        selectionPaint.setColor(Color.YELLOW);
    }

    /** The cells of `count` photos in `columns` columns, in fractions of the collage's size. */
    static List<RectF> cells(int count, int columns) {
        List<RectF> cells = new ArrayList<>();
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int column = i % columns;
            cells.add(new RectF(column / (float) inRow, row / (float) rows,
                    (column + 1) / (float) inRow, (row + 1) / (float) rows));
        }
        return cells;
    }

    /** The cells on screen: inside the border, each cell keeps half the gap on every side. */
    private List<RectF> screenCells() {
        float width = getWidth() - 2 * border;
        float height = getHeight() - 2 * border;
        List<RectF> cells = cells(photos.size(), columns);
        for (RectF cell : cells) {
            cell.set(border + cell.left * width + gap / 2, border + cell.top * height + gap / 2,
                    border + cell.right * width - gap / 2, border + cell.bottom * height - gap / 2);
        }
        return cells;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<RectF> cells = screenCells();
        for (int i = 0; i < cells.size(); i++) {
            RectF cell = cells.get(i);
            Photo photo = photos.get(i);
            float width = photo.bitmap.getWidth();
            float height = photo.bitmap.getHeight();
            float scale = photo.fit
                    ? Math.min(cell.width() / width, cell.height() / height)
                    : Math.max(cell.width() / width, cell.height() / height);
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width / 2, -height / 2);
            matrix.postScale(scale * photo.zoom * (photo.flipHorizontal ? -1 : 1),
                    scale * photo.zoom * (photo.flipVertical ? -1 : 1));
            matrix.postRotate(photo.rotation);
            matrix.postTranslate(cell.centerX() + photo.dx * cell.width(),
                    cell.centerY() + photo.dy * cell.height());
            Path clip = new Path();
            clip.addRoundRect(cell, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            canvas.drawBitmap(photo.bitmap, matrix, photoPaint);
            canvas.restore();
            if (i == selected) {
                canvas.drawRoundRect(cell, radius, radius, selectionPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            List<RectF> cells = screenCells();
            int index = -1;
            for (int i = 0; i < cells.size(); i++) {
                if (cells.get(i).contains(event.getX(), event.getY())) {
                    index = i;
                }
            }
            listener.onPhotoTap(index);
        }
        return true;
    }
}
