/*
 * A button whose measured width is capped by a maxWidth read from XML attributes. The cap is set
 * once at construction and applied on every measure pass.
 */
package com.pelbeza.android.androidcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.pelbeza.android.androidcommon.R;

public class FixButton extends AppCompatButton {

    /**
     * Pixels; it stays 0, meaning no cap, when the button is built without attributes.
     */
    private int maxWidth;

    public FixButton(Context context) {
        super(context);
    }

    public FixButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMaxWidthAttributes(context, attrs);
    }

    public FixButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readMaxWidthAttributes(context, attrs);
    }

    /**
     * Reads maxWidth in pixels, defaulting to button_max_width truncated to int; recycle must
     * follow the reads.
     */
    private void readMaxWidthAttributes(Context contxt, AttributeSet attrs) {
        TypedArray array = contxt.obtainStyledAttributes(attrs, R.styleable.FixButton);

        this.maxWidth = array.getDimensionPixelSize(R.styleable.FixButton_maxWidth,
                (int) getResources().getDimension(R.dimen.button_max_width));

        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only lowers the offered width and keeps its mode, so AT_MOST 1200px with a 600px cap
        // becomes AT_MOST 600px.
        if (maxWidth > 0 && maxWidth < width) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
