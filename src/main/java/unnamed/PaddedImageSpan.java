/*
 * Image span that reserves padding on both sides of its drawable and can draw the drawable dimmed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class PaddedImageSpan extends ImageSpan {

    public int padding;
    public boolean dimmed;

    public PaddedImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
        // 8dp is converted to pixels once, using the density of the context given at construction.
        this.padding = DimensionUtils.dpToPx(context, 8.0F);
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Shifting x by padding leaves the left gap; getSize accounts for the matching gap on the
        // right.
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint);
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        if (dimmed) {
            // mutate keeps this alpha change from reaching other drawables that share the same
            // state. The alpha is 80 out of 255.
            drawable.mutate().setAlpha(80);
        }

        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width grows by padding on each side. For example, a 40px image with 24px padding reports
        // 88.
        return super.getSize(paint, text, start, end, fm) + padding * 2;
    }
}
