/*
 * Supplies square color swatches for a grid. Each cell is an ImageView of colorGridColumnWidth by
 * colorGridColumnWidth pixels. Position 0 shows the "no color" drawable, and every other position
 * fills its background with the list's color int. The given list is stored without copying.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ObraRel.Damj_Sowar_2019.R;

import java.util.List;

public class RainbowPickerAdapter  extends BaseAdapter {
    private Context context;
    private int colorGridColumnWidth;
    private List<Integer> colorList;

    public RainbowPickerAdapter(Context context, int colorGridColumnWidth, List<Integer> colorList) {
        this.context = context;
        this.colorGridColumnWidth = colorGridColumnWidth;
        this.colorList = colorList;
    }

    @Override
    public int getCount() {
        return colorList.size();
    }

    @Override
    public Integer getItem(int position) {
        return colorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids don't tell swatches apart; the view id set below does.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView swatch;
        // Recycled views are assumed to be ImageViews this adapter created.
        if (convertView == null) {
            swatch = new ImageView(context);
            swatch.setLayoutParams(new AbsListView.LayoutParams(colorGridColumnWidth, colorGridColumnWidth));
        } else {
            swatch = (ImageView) convertView;
        }

        // The color stored at index 0 is never drawn; that slot only stands for the "none" option.
        if (position == 0) {
            swatch.setImageResource(R.drawable.color_none);
            // Clears a swatch color left on a recycled view.
            swatch.setBackgroundColor(Color.TRANSPARENT);
        } else {
            swatch.setImageResource(android.R.color.transparent);
            swatch.setBackgroundColor(colorList.get(position));
        }

        // The view id equals the list index, so 3 means colorList.get(3).
        swatch.setId(position);

        return swatch;
    }
}
