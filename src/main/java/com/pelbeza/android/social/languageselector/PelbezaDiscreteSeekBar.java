/*
 * A seek bar that snaps to a fixed number of evenly spaced positions and draws a grey dot at each
 * one. init must run first: it stores the listener, turns the position count into a progress step
 * of 100 divided by the number of gaps, and selects the level's ordinal. Every progress change is
 * rounded to the nearest position, the listener hears only when the index changes, and the bar is
 * then pulled back to that position's exact progress.
 */
package com.pelbeza.android.social.languageselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pelbeza.android.ui_model.course.UiLanguageLevel;

import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import unnamed.DimenResources;
import unnamed.FluencyListener;

public class PelbezaDiscreteSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public FluencyListener listener;
    public int positionCount;
    public int progressStep;
    public int selectedIndex;

    public PelbezaDiscreteSeekBar(Context context) {
        super(context);
    }

    public PelbezaDiscreteSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private Paint getPaintStyle() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.d(getContext(), ColorResources.pelbeza_grey_silver));
        return paint;
    }

    private int getWidthWithPadding() {
        return (getWidth() - getPaddingLeft()) - getPaddingRight();
    }

    // Snaps a raw progress value to the nearest discrete position
    public final int progressToPosition(int i) {
        int i2 = this.progressStep;
        return Math.round((i + (i2 / 2)) / i2);
    }

    public final void drawTicks(Canvas canvas) {
        // The spacing is the inner width over the number of gaps, and the inclusive loop draws one
        // dot more than that, e.g. 400 px and 4 gaps give dots at 0, 100, 200, 300 and 400 px from
        // the left padding.
        int widthWithPadding = getWidthWithPadding() / this.positionCount;
        for (int i = 0; i <= this.positionCount; i++) {
            canvas.drawCircle(getPaddingLeft() + (i * widthWithPadding), getHeight() / 2, getResources().getDimensionPixelSize(DimenResources.discrete_seek_bar_radius), getPaintStyle());
        }
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
        this.listener.updateSelectedFluencyText(i);
    }

    public final void syncProgress() {
        setProgress(this.selectedIndex * this.progressStep);
    }

    /**
     * i is the number of positions, so positionCount holds the gaps: 5 positions give 4 gaps and a
     * step of 25, while 1 position would divide by zero. The listener must be stored before
     * setSelectedIndex, which calls it.
     */
    public void init(FluencyListener fluencyListener, int i, UiLanguageLevel uiLanguageLevel) {
        this.listener = fluencyListener;
        this.positionCount = i - 1;
        this.progressStep = 100 / this.positionCount;
        setOnSeekBarChangeListener(this);
        setSelectedIndex(uiLanguageLevel.ordinal());
        syncProgress();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Dots are drawn before super.onDraw so the track and thumb paint over them.
        drawTicks(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Dragging to 60 with step 25 gives position 2 (72/25), and syncProgress then sets
        // progress to 50; the nested callback this may cause sees index 2 again and only resets
        // 50.
        int progressToPosition = progressToPosition(i);
        if (this.selectedIndex != progressToPosition) {
            setSelectedIndex(progressToPosition);
        }
        syncProgress();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
