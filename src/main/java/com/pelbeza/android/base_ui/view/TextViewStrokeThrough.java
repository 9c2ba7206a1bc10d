/*
 * Draws two filled colour bands over the vertical middle of the text as a strike-through.
 * Constructors reject a null AttributeSet. init sets the text and both band colours from colour
 * resources, and onDraw paints the bands after the text.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewStrokeThrough extends AppCompatTextView {
    public HashMap cachedViews;

    public final Paint topPaint;

    public final Paint bottomPaint;

    public TextViewStrokeThrough(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextViewStrokeThrough(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 replaces defStyleAttr with 0; the two-argument constructor always passes 4.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Memoises findViewById by id; a null lookup is stored but still counts as a miss, so it is
     * looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public TextViewStrokeThrough(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // The top paint keeps the Paint default colour, opaque black, until init sets it.
        this.topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.topPaint.setStyle(Paint.Style.FILL);
        this.bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The bottom band is white until init gives it another colour.
        this.bottomPaint.setColor(ContextCompat.getColor(context, R.color.white));
        this.bottomPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * topColorRes and bottomColorRes are color resource ids resolved against the context.
     * topColorRes colours the upper band and bottomColorRes the lower band.
     */
    public final void init(String textToStrike, int topColorRes, int bottomColorRes) {
        Intrinsics.checkNotNullParameter(textToStrike, "textToStrike");
        setText(textToStrike);
        this.topPaint.setColor(ContextCompat.getColor(getContext(), topColorRes));
        this.bottomPaint.setColor(ContextCompat.getColor(getContext(), bottomColorRes));
    }

    // Draws two stacked horizontal bands across the vertical middle of the text
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The text is drawn first, so the bands are painted on top of it.
        super.onDraw(canvas);
        float f = 2;
        float width = getWidth();
        float height = getHeight();
        float dimension = getResources().getDimension(R.dimen.generic_spacing_1);
        float middle = height / f;
        // The top band spans from middle minus d to middle plus d, and the bottom band from there
        // to middle plus 2d. For example, with a height of 40 and d of 4, the top band covers 16
        // to 24 and the bottom band 24 to 28.
        float bandBoundary = middle + dimension;
        canvas.drawRect(0.0f, middle - dimension, width, bandBoundary, this.topPaint);
        canvas.drawRect(0.0f, bandBoundary, width, middle + (f * dimension), this.bottomPaint);
    }
}
