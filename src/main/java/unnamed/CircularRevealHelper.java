/*
 * Draws a view either as a whole or clipped to a circle described by a RevealInfo, optionally with
 * a scrim colour over the content and an overlay drawable centred on the circle. Once per process,
 * the static block picks one of three strategies by API level. Below 18 the view is snapshotted
 * into a bitmap and painted as a bitmap-shaded circle; from 18 the canvas is clipped to a circular
 * path; from 21 the content is drawn unclipped. The host view must implement Delegate, and it
 * calls draw, which calls back into drawContent. setRevealInfo stores a private copy and rebuilds
 * the path; on strategy 0, buildCircularRevealCache must also run before the reveal is drawn.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class CircularRevealHelper {
    /**
     * Static, so it is shared by every instance: 0 paints the cached bitmap through a shader, 1
     * clips to clipPath, 2 draws content without any clipping here.
     */
    public static int strategy;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public final Path clipPath;
    public final Delegate delegate;
    /**
     * True only while the view draws itself into the cache bitmap, so that pass leaves the scrim
     * and overlay out of the snapshot.
     */
    public boolean isCreatingCache;
    public boolean cacheValid;
    public Drawable overlayDrawable;
    public CircularRevealWidget.RevealInfo revealInfo;
    public final View view;

    public interface Delegate {
        void drawContent(Canvas canvas);

        boolean isOpaque();
    }

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            strategy = 2;
        } else if (Build.VERSION.SDK_INT >= 18) {
            strategy = 1;
        } else {
            strategy = 0;
        }
    }

    public CircularRevealHelper(Delegate delegate) {
        this.delegate = delegate;
        // The delegate must also be a View, or this cast throws ClassCastException.
        this.view = (View) delegate;
        // Without this the view may skip its draw pass when it has no background, and the reveal
        // would never be painted.
        this.view.setWillNotDraw(false);
        this.clipPath = new Path();
        // Flags 7 combine Paint.ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG, so the shaded
        // circle has smooth edges and a scaled bitmap.
        this.bitmapPaint = new Paint(7);
        this.backgroundPaint = new Paint(1);
        // The scrim starts fully transparent, so shouldDrawScrim stays false until setScrimColor
        // gives it a nonzero alpha.
        this.backgroundPaint.setColor(0);
    }

    public void buildCircularRevealCache() {
        if (strategy == 0) {
            this.isCreatingCache = true;
            this.cacheValid = false;
            // While cacheValid is false, isRevealVisible is false, so the view's own draw during
            // this capture paints the full, unclipped content.
            this.view.buildDrawingCache();
            Bitmap drawingCache = this.view.getDrawingCache();
            // If the platform drawing cache is null but the view has a size, the view is drawn
            // into a fresh ARGB_8888 bitmap of the same size instead.
            if (drawingCache == null && this.view.getWidth() != 0 && this.view.getHeight() != 0) {
                drawingCache = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
                this.view.draw(new Canvas(drawingCache));
            }
            if (drawingCache != null) {
                this.bitmapPaint.setShader(new BitmapShader(drawingCache, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            this.isCreatingCache = false;
            this.cacheValid = true;
        }
    }

    public void destroyCircularRevealCache() {
        if (strategy == 0) {
            this.cacheValid = false;
            this.view.destroyDrawingCache();
            this.bitmapPaint.setShader(null);
            this.view.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        if (isRevealVisible()) {
            switch (strategy) {
                case 0:
                    // The shader maps the snapshot onto the canvas, so filling the circle shows
                    // only the part of the view inside the circle.
                    canvas.drawCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, this.bitmapPaint);
                    if (shouldDrawScrim()) {
                        canvas.drawCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, this.backgroundPaint);
                        break;
                    }
                    break;
                case 1:
                    // The save and restoreToCount pair scopes the clip to the content and scrim,
                    // so the overlay drawn afterwards is not clipped.
                    int saveCount = canvas.save();
                    canvas.clipPath(this.clipPath);
                    this.delegate.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight(), this.backgroundPaint);
                    }
                    canvas.restoreToCount(saveCount);
                    break;
                case 2:
                    this.delegate.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight(), this.backgroundPaint);
                        break;
                    }
                    break;
                default:
                    throw new IllegalStateException("Unsupported strategy " + strategy);
            }
        } else {
            // With no visible reveal, the full content is drawn, with the scrim over the whole
            // view when it has alpha.
            this.delegate.drawContent(canvas);
            if (shouldDrawScrim()) {
                canvas.drawRect(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight(), this.backgroundPaint);
            }
        }
        drawOverlay(canvas);
    }

    public final void drawOverlay(Canvas canvas) {
        if (shouldDrawOverlay()) {
            Rect bounds = this.overlayDrawable.getBounds();
            // The shift puts the middle of the drawable's bounds on the reveal centre: bounds 0,0
            // to 40,40 with centre (100, 50) give a shift of (80, 30).
            float width = this.revealInfo.centerX - (((float) bounds.width()) / 2.0f);
            float height = this.revealInfo.centerY - (((float) bounds.height()) / 2.0f);
            canvas.translate(width, height);
            this.overlayDrawable.draw(canvas);
            // Translating back restores the canvas for any drawing that follows.
            canvas.translate(-width, -height);
        }
    }

    public Drawable getOverlayDrawable() {
        return this.overlayDrawable;
    }

    public int getScrimColor() {
        return this.backgroundPaint.getColor();
    }

    public final float getFarthestDistance(CircularRevealWidget.RevealInfo revealInfo) {
        // This is the radius that covers the whole view from the centre, measured to the corner of
        // 0,0 to width,height farthest from it.
        return MathUtils2.distanceToFurthestCorner(revealInfo.centerX, revealInfo.centerY, 0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());
    }

    public CircularRevealWidget.RevealInfo getRevealInfo() {
        if (this.revealInfo == null) {
            return null;
        }
        // The caller gets a copy, so changing it does not affect the stored state; when the copy
        // reports isInvalid, its radius is replaced by the farthest-corner distance.
        CircularRevealWidget.RevealInfo revealInfo = new CircularRevealWidget.RevealInfo(this.revealInfo);
        if (revealInfo.isInvalid()) {
            revealInfo.radius = getFarthestDistance(revealInfo);
        }
        return revealInfo;
    }

    public final void updateClipPath() {
        if (strategy == 1) {
            // The path is rewound and left empty when revealInfo is null; the other strategies
            // skip the path but still invalidate.
            this.clipPath.rewind();
            if (this.revealInfo != null) {
                this.clipPath.addCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, Path.Direction.CW);
            }
        }
        this.view.invalidate();
    }

    public boolean isOpaque() {
        // While a reveal is visible, pixels outside the circle are not painted, so the view cannot
        // claim to be opaque.
        return this.delegate.isOpaque() && !isRevealVisible();
    }

    public void setOverlayDrawable(Drawable drawable) {
        this.overlayDrawable = drawable;
        this.view.invalidate();
    }

    public void setScrimColor(int i) {
        this.backgroundPaint.setColor(i);
        this.view.invalidate();
    }

    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            if (this.revealInfo == null) {
                // The caller's object is never stored: the first call makes a copy, and later
                // calls overwrite that copy with set.
                this.revealInfo = new CircularRevealWidget.RevealInfo(revealInfo);
            } else {
                this.revealInfo.set(revealInfo);
            }
            // A radius that reaches the farthest corner within 1e-4 is stored as Float.MAX_VALUE.
            // For example, a 100 by 100 view with centre (0, 0) has a farthest distance of about
            // 141.42, so a radius of 141.42 or more becomes MAX_VALUE.
            if (MathUtils2.geq(revealInfo.radius, getFarthestDistance(revealInfo), 1.0E-4f)) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        updateClipPath();
    }

    public final boolean isRevealVisible() {
        boolean visible = false;
        boolean invalid = this.revealInfo == null || this.revealInfo.isInvalid();
        if (strategy == 0) {
            // Strategy 0 can only show the reveal once a snapshot exists, so it also needs
            // cacheValid.
            if (!invalid && this.cacheValid) {
                visible = true;
            }
            return visible;
        }
        if (!invalid) {
            visible = true;
        }
        return visible;
    }

    public final boolean shouldDrawOverlay() {
        // The overlay needs both a drawable and reveal info for its position, and is kept out of
        // the cache snapshot.
        return (this.isCreatingCache || this.overlayDrawable == null || this.revealInfo == null) ? false : true;
    }

    public final boolean shouldDrawScrim() {
        // A scrim with zero alpha would draw nothing, so it is skipped, as it is during cache
        // capture.
        return (this.isCreatingCache || Color.alpha(this.backgroundPaint.getColor()) == 0) ? false : true;
    }
}
