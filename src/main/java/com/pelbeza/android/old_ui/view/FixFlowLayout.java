/*
 * A FlowLayout whose measured width is capped by a maxWidth read from the FixFlowLayout styleable,
 * with the default_flow_layout_width dimension as the fallback.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pelbeza.android.base_ui.view.FlowLayout;
import com.pelbeza.android.enc.R;

public class FixFlowLayout extends FlowLayout {

    private int maxWidth;

    public FixFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Index 0 is the first attribute of the FixFlowLayout styleable. The TypedArray is recycled as
     * soon as the value has been read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixFlowLayout);
        this.maxWidth = a.getDimensionPixelSize(0, (int) getResources().getDimension(R.dimen.default_flow_layout_width));
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Only a positive cap smaller than the offered width narrows the spec, and the original
        // mode is kept. If 800px is offered and the cap is 600px, the layout measures against
        // 600px in the same mode; if 500px is offered, the spec is left at 500px.
        if (this.maxWidth > 0 && this.maxWidth < originalWidth) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
