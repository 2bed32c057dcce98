package com.ObraRel.Damj_Sowar_2019.dezgo.ui.components.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Slider over a value range set in the layout (slidr_min, slidr_max, slidr_step). The current
 * value is drawn in the right padding, which the layout has to leave free.
 */
public class Slidr extends AppCompatSeekBar {

    public interface Listener {
        void valueChanged(Slidr slidr, float currentValue);
    }

    private final float min;
    private final float step;
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Listener listener;

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Slidr);
        min = a.getFloat(R.styleable.Slidr_slidr_min, 0f);
        float max = a.getFloat(R.styleable.Slidr_slidr_max, 100f);
        step = a.getFloat(R.styleable.Slidr_slidr_step, 1f);
        a.recycle();
        // The seek bar counts whole steps from min: 1 to 20 by 0.5 gives positions 0 to 38.
        setMax(Math.round((max - min) / step));

        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        valuePaint.setColor(ContextCompat.getColor(context, R.color.black));

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.valueChanged(Slidr.this, getCurrentValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private float getCurrentValue() {
        return min + getProgress() * step;
    }

    /**
     * Moves to the nearest step; values outside the range stop at its ends.
     */
    public void setCurrentValue(float value) {
        setProgress(Math.round((value - min) / step));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float value = getCurrentValue();
        // Whole steps show as integers ("30"), others with their fraction ("7.5").
        String text = step % 1 == 0 ? String.valueOf(Math.round(value)) : String.valueOf(value);
        float y = getHeight() / 2f - (valuePaint.descent() + valuePaint.ascent()) / 2f;
        canvas.drawText(text, getWidth(), y, valuePaint);
    }

}
