/*
 * Shows a flag image under an overlay and paints a filled pie wedge for progress. setImageResource
 * rebuilds both child views on each call. setProgress only stores its values, so the wedge changes
 * on the next draw.
 */
package com.pelbeza.android.ui.languages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.pelbeza.android.R;

public class LanguageFlag extends FrameLayout {

    private final Paint mPaint = new Paint();
    private final RectF mRect;
    private int progress;
    private int maxProgress;

    public LanguageFlag(Context context) {
        this(context, null);
    }

    public LanguageFlag(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        mPaint.setColor(getResources().getColor(R.color.language_flag_progress));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new RectF();
    }

    public void setImageResource(int resId) {
        ImageView imageView = new ImageView(getContext());
        removeAllViews();
        imageView.setImageResource(resId);

        View background = new View(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        background.setLayoutParams(params);
        background.setBackgroundResource(R.drawable.language_flag_overlay);

        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(background);
    }

    public void setProgress(int progress, int maxProgress) {
        this.progress = progress;
        this.maxProgress = maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero maximum, which is the starting state, draws no wedge and avoids dividing by zero.
        if (maxProgress != 0) {
            mRect.set(0, 0, getWidth(), getHeight());
            // The integer maths runs before the cast, so the angle is truncated: 37 of 100 gives
            // 37 * 360 / 100 = 133 degrees, not 133.2.
            float angle = (float) (progress * 360 / maxProgress);
            // Starts at -90 degrees, the top, and sweeps clockwise as a wedge to the centre.
            canvas.drawArc(mRect, -90, angle, true, mPaint);
        }
        super.onDraw(canvas);
    }
}
