/*
 * A text view that caps its measured width at a maxWidth read from XML attributes. The cap is set
 * once at construction and applied on every measure pass.
 */
package com.pelbeza.android.androidcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pelbeza.android.androidcommon.R;

public class FixTextView extends AppCompatTextView {

    /**
     * Pixels; it stays 0, meaning no cap, when the view is built without attributes.
     */
    private int maxWidth;

    public FixTextView(Context context) {
        super(context);
    }

    public FixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMaxWidthAttributes(context, attrs);
    }

    public FixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readMaxWidthAttributes(context, attrs);
    }

    /**
     * Reads maxWidth from the FixButton styleable in pixels, defaulting to button_max_width
     * truncated to int; recycle follows the reads.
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
        // Only lowers the offered width and keeps its mode, so AT_MOST 1000px with a 400px cap
        // becomes AT_MOST 400px.
        if (maxWidth > 0 && maxWidth < width) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
