/*
 * Gives a card view a ShadowRoundRectDrawable as its background, and every getter and setter reads
 * or writes that drawable. initialize, updateShadow and the radius and maximum-elevation setters
 * then recompute the view's minimum size and shadow padding from the drawable; setElevation and
 * setBackgroundColor do not. All other methods cast the card's current background, so initialize
 * must run first. initStatic installs a static painter on ShadowRoundRectDrawable that builds a
 * rounded rectangle from four quarter arcs and three rectangles, using the rectF field as a shared
 * scratch rectangle.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CardViewShadowImpl implements CardViewDelegate2 {

    /**
     * Scratch rectangle that the static painter reuses for every corner arc instead of allocating
     * one per draw.
     */
    public final RectF rectF = new RectF();

    @Override
    public void initialize(CardView2 cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        ShadowRoundRectDrawable roundRectDrawable = createRoundRectDrawable(context, backgroundColor, radius, elevation, maxElevation);
        // Corner padding follows the card's preventCornerOverlap flag at creation; updateShadow
        // applies the flag again later.
        roundRectDrawable.setAddPaddingForCorners(cardView.getPreventCornerOverlap());
        cardView.setCardBackground(roundRectDrawable);
        // Padding is computed only after the drawable is set as background, because updatePadding
        // reads it back through getCardDrawable.
        updatePadding(cardView);
    }

    public final ShadowRoundRectDrawable getCardDrawable(CardView2 cardView) {
        return ((ShadowRoundRectDrawable) cardView.getCardBackground());
    }

    @Override
    public void updatePadding(CardView2 cardView) {
        Rect shadowPadding = new Rect();
        getCardDrawable(cardView).getShadowPadding(shadowPadding);
        // The minimum size is rounded up, so a drawable minimum of 12.3 becomes 13 rather than
        // being truncated to 12.
        cardView.setMinWidthHeight((int) Math.ceil(getMinWidth(cardView)), (int) Math.ceil(getMinHeight(cardView)));
        cardView.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void updateShadow(CardView2 cardView) {
        getCardDrawable(cardView).setAddPaddingForCorners(cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    /**
     * Does nothing; in this class the corner-overlap flag is applied only in initialize and
     * updateShadow.
     */
    @Override
    public void onPreventCornerOverlap(CardView2 cardView) {
    }

    @Override
    public void setBackgroundColor(CardView2 cardView, ColorStateList color) {
        getCardDrawable(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardView2 cardView) {
        return getCardDrawable(cardView).getColor();
    }

    @Override
    public void setRadius(CardView2 cardView, float radius) {
        getCardDrawable(cardView).setCornerRadius(radius);
        updatePadding(cardView);
    }

    @Override
    public float getRadius(CardView2 cardView) {
        return getCardDrawable(cardView).getCornerRadius();
    }

    @Override
    public void setElevation(CardView2 cardView, float elevation) {
        // Unlike the radius and maximum-elevation setters, changing the shadow size does not
        // recompute padding here.
        getCardDrawable(cardView).setShadowSize(elevation);
    }

    @Override
    public float getElevation(CardView2 cardView) {
        return getCardDrawable(cardView).getShadowSize();
    }

    @Override
    public void setMaxElevation(CardView2 cardView, float maxElevation) {
        getCardDrawable(cardView).setMaxShadowSize(maxElevation);
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(CardView2 cardView) {
        return getCardDrawable(cardView).getMaxShadowSize();
    }

    @Override
    public float getMinWidth(CardView2 cardView) {
        return getCardDrawable(cardView).getMinWidth();
    }

    @Override
    public float getMinHeight(CardView2 cardView) {
        return getCardDrawable(cardView).getMinHeight();
    }

    @Override
    public void initStatic() {
        ShadowRoundRectDrawable.painter = new ShadowRoundRectDrawable.DrawPainter() {
            @Override
            public void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                final float edgeBleedSubstraction = 1;
                final float edgeBleedAddition = .5f;
                // This equals the distance between the left and right corner-arc centers. For
                // example, width 100 and radius 10 give 100 - 20 - 1 = 79, while the centers sit
                // at left + 10.5 and left + 89.5.
                final float oversizeWidth = bounds.width() - 2 * cornerRadius - edgeBleedSubstraction;
                final float oversizeHeight = bounds.height() - 2 * cornerRadius - edgeBleedSubstraction;
                // Radii below one pixel skip the arcs and strips, so only the middle band is drawn
                // and the corners come out square.
                if (cornerRadius >= 1f) {
                    float fcornerRadius = cornerRadius + edgeBleedAddition;
                    // The arc box is centered on the origin, and its radius is widened by half a
                    // pixel so each quarter arc slightly overlaps the rectangles next to it.
                    rectF.set(-fcornerRadius, -fcornerRadius, fcornerRadius, fcornerRadius);
                    int saved = canvas.save();
                    // Moves the origin to the top-left corner's center. Each later translate
                    // followed by a 90-degree rotate steps clockwise to the next corner, so the
                    // same 180-to-270-degree arc lands on all four corners. restoreToCount then
                    // drops the combined transform before the strips are drawn in bounds
                    // coordinates.
                    canvas.translate(bounds.left + fcornerRadius, bounds.top + fcornerRadius);
                    canvas.drawArc(rectF, 180, 90, true, paint);
                    canvas.translate(oversizeWidth, 0);
                    canvas.rotate(90);
                    canvas.drawArc(rectF, 180, 90, true, paint);
                    canvas.translate(oversizeHeight, 0);
                    canvas.rotate(90);
                    canvas.drawArc(rectF, 180, 90, true, paint);
                    canvas.translate(oversizeWidth, 0);
                    canvas.rotate(90);
                    canvas.drawArc(rectF, 180, 90, true, paint);
                    canvas.restoreToCount(saved);

                    // Top strip between the two top arcs, extended by one pixel on each side so it
                    // overlaps the arcs with no seam.
                    canvas.drawRect(bounds.left + fcornerRadius - edgeBleedSubstraction, bounds.top,
                            bounds.right - fcornerRadius + edgeBleedSubstraction, bounds.top + fcornerRadius, paint);

                    // Matching strip along the bottom edge, spanning the same horizontal range as
                    // the top strip.
                    canvas.drawRect(bounds.left + fcornerRadius - edgeBleedSubstraction, bounds.bottom - fcornerRadius,
                            bounds.right - fcornerRadius + edgeBleedSubstraction, bounds.bottom, paint);
                }
                // Middle band across the full width, inset by the unwidened radius; it is the only
                // shape drawn when the radius is below one.
                canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
            }
        };
    }

    /**
     * Takes the Resources from the context; initialize is its caller here.
     */
    public final ShadowRoundRectDrawable createRoundRectDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        return new ShadowRoundRectDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }


}
