package com.ObraRel.Damj_Sowar_2019.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that writes its progress into its hint text view (setHintView) on every change and
 * then passes the change on to the listener set with setOnSeekBarChangeListener. Both must be set
 * before the progress first changes.
 */
public class SeekBarHint extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private TextView hintView;
    private OnSeekBarChangeListener listener;

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(this);
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
        hintView.setText(String.valueOf(getProgress()));
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        hintView.setText(String.valueOf(progress));
        listener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTrackingTouch(seekBar);
    }
}
