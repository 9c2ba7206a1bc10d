/*
 * A seek bar that snaps to discrete levels. init sets the step to 100 divided by the highest level
 * index. Every progress change is rounded to a level, reported to the callback only when the level
 * changes, and the thumb is set back onto that level's step. onDraw paints one dot per level
 * before the bar, so the track and thumb draw over them. The callback and step exist only after
 * init.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.enc.R;
import com.pelbeza.android.ui.common.dialog.SocialFluencyDialogCallback;

import androidx.core.content.ContextCompat;

public class PelbezaDiscreteSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private int stepSize;
    private int maxLevel;
    private int currentLevel;
    private SocialFluencyDialogCallback callback;

    public PelbezaDiscreteSeekBar(Context context) {
        super(context);
    }

    public PelbezaDiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(SocialFluencyDialogCallback callback, int maxLevel, UiLanguageLevel currentUserLevel) {
        this.callback = callback;
        // Highest level index. Example: 5 levels gives 4 and a step of 25. 3 levels gives a step
        // of 50, and 4 levels gives 33, so the top level sits at 99. A value of 1 makes the
        // divisor zero and throws ArithmeticException.
        this.maxLevel = maxLevel - 1;
        this.stepSize = 100 / this.maxLevel;

        setOnSeekBarChangeListener(this);
        // Uses the enum ordinal as the level, so the enum order must match the bar's levels.
        setCurrentLevel(currentUserLevel.ordinal());
        updateProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int level = progressToLevel(progress);

        if (currentLevel != level) {
            setCurrentLevel(level);
        }

        // Re-snaps the thumb; the nested progress change this causes maps to the same level, so no
        // extra callback fires.
        updateProgress();
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // ignore
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // ignore
    }

    @Override public synchronized void onDraw(Canvas canvas) {
        drawTicks(canvas);
        super.onDraw(canvas);
    }

    private void updateProgress() {
        setProgress(currentLevel * stepSize);
    }

    private void setCurrentLevel(int level) {
        currentLevel = level;
        callback.updateSelectedFluencyText(currentLevel);
    }

    private int progressToLevel(int progress) {
        // Rounds to the nearest level with integer division. Example: step 25, progress 60 gives
        // 72/25 = 2; progress 63 gives 75/25 = 3.
        return Math.round((progress + stepSize / 2) / stepSize);
    }

    private void drawTicks(Canvas canvas) {
        // Integer spacing of the dots over the content width; dot i sits at the left padding plus
        // i intervals, centred vertically.
        int interval = getWidthWithPadding() / maxLevel;

        for (int index = 0; index <= maxLevel; index++) {
            float radius = Platform.convertDpToPixel(getContext(), 4);
            float cx = getPaddingLeft() + index * interval;
            float cy = getHeight() / 2;
            canvas.drawCircle(cx, cy, radius, getPaintStyle());
        }
    }

    /**
     * A new fill paint in the page background color is created for each dot.
     */
    private Paint getPaintStyle() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.page_background));
        return paint;
    }

    private int getWidthWithPadding() {
        int padding = getPaddingLeft() + getPaddingRight();
        return getWidth() - padding;
    }
}
