/*
 * Lottie content that draws a rounded rectangle from three keyframe animations: position, size and
 * corner radius. onValueChanged marks the cached path invalid and invalidates the drawable.
 * getPath rebuilds the path only when it is invalid, then applies the trim paths gathered in
 * setContents to it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.b, CombinedContract, PathContent {
    public final BaseKeyframeAnimation<?, Float> cornerRadius;
    public final boolean hidden;
    /**
     * Guards the cached path. It is false after construction and after every value change, and
     * true once getPath has rebuilt the path.
     */
    public boolean isPathValid;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final Path path = new Path();
    public final BaseKeyframeAnimation<?, PointF> position;
    public final RectF rectF = new RectF();
    public final BaseKeyframeAnimation<?, PointF> size;
    /**
     * Collects only the trim paths of type SIMULTANEOUSLY found by setContents.
     */
    public LayeredPathDrawer trimPaths = new LayeredPathDrawer();

    public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, UserEntity userEntity) {
        this.name = userEntity.c();
        this.hidden = userEntity.f();
        this.lottieDrawable = lottieDrawable;
        this.position = userEntity.d().a();
        this.size = userEntity.e().a();
        this.cornerRadius = userEntity.b().a();
        // The three animations are passed to the layer through i, and this object is given to each
        // through a.
        baseLayer.i(this.position);
        baseLayer.i(this.size);
        baseLayer.i(this.cornerRadius);
        this.position.a(this);
        this.size.a(this);
        this.cornerRadius.a(this);
    }

    public final void invalidatePath() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T t, KeyframeHolder<T> callback) {
        // The key is compared by identity against three LottieProperty constants, and the callback
        // goes to the matching animation's n. Any other key is ignored.
        if (t == LottieProperty.j) {
            this.size.n((KeyframeHolder<PointF>) callback);
        } else if (t == LottieProperty.l) {
            this.position.n((KeyframeHolder<PointF>) callback);
        } else if (t == LottieProperty.k) {
            this.cornerRadius.n((KeyframeHolder<Float>) callback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        float f;
        // Returns the cached path while it is valid, so repeated calls do no rebuilding.
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is still marked valid.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size2 = (PointF) this.size.h();
        float f3 = size2.x / 2.0f;
        float f4 = size2.y / 2.0f;
        if (this.cornerRadius == null) {
            f = 0.0f;
        } else {
            f = ((dq) this.cornerRadius).p();
        }
        // The radius is clamped to half the shorter side so opposite arcs cannot overlap. Example:
        // a 100x40 size gives halves 50 and 20, so a radius of 30 is cut to 20 and the short sides
        // become full semicircles.
        float min = Math.min(f3, f4);
        if (f > min) {
            f = min;
        }
        PointF pointF = (PointF) this.position.h();
        // The outline starts on the right edge, just below the top-right corner, and runs
        // clockwise on screen: down the right edge, bottom-right arc, bottom edge, bottom-left
        // arc, up the left edge, top-left arc, top edge, top-right arc.
        this.path.moveTo(pointF.x + f3, (pointF.y - f4) + f);
        this.path.lineTo(pointF.x + f3, (pointF.y + f4) - f);
        // Each arc is added only for a positive radius; with zero, the straight edges meet at
        // sharp corners.
        if (f > 0.0f) {
            RectF rectF2 = this.rectF;
            float f5 = pointF.x;
            float f6 = 2.0f * f;
            float f7 = pointF.y;
            // The corner oval is a 2r square tucked into the bottom-right corner. With centre
            // (0,0), halves 50 and 20, and r 20, the box is left 10, top -20, right 50, bottom 20.
            rectF2.set((f5 + f3) - f6, (f7 + f4) - f6, f5 + f3, f7 + f4);
            this.path.arcTo(this.rectF, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointF.x - f3) + f, pointF.y + f4);
        if (f > 0.0f) {
            RectF rectF3 = this.rectF;
            float f8 = pointF.x;
            float f9 = pointF.y;
            float f10 = 2.0f * f;
            rectF3.set(f8 - f3, (f9 + f4) - f10, (f8 - f3) + f10, f9 + f4);
            // The sweep continues from 90 to 180 degrees, from the bottom point to the left point
            // of the bottom-left corner.
            this.path.arcTo(this.rectF, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF.x - f3, (pointF.y - f4) + f);
        if (f > 0.0f) {
            RectF rectF4 = this.rectF;
            float f11 = pointF.x;
            float f12 = pointF.y;
            float f13 = 2.0f * f;
            rectF4.set(f11 - f3, f12 - f4, (f11 - f3) + f13, (f12 - f4) + f13);
            this.path.arcTo(this.rectF, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointF.x + f3) - f, pointF.y - f4);
        if (f > 0.0f) {
            RectF rectF5 = this.rectF;
            float f14 = pointF.x;
            float f15 = 2.0f * f;
            float f16 = pointF.y;
            rectF5.set((f14 + f3) - f15, f16 - f4, f14 + f3, (f16 - f4) + f15);
            this.path.arcTo(this.rectF, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The closed path is handed to the collected trim paths before it is marked valid, so the
        // cached result includes that step.
        this.trimPaths.drawLayers(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        Interpolation.m(keyPath, i, list, keyPath2, this);
    }

    @Override
    public void setContents(List<Content> list, List<Content> list2) {
        // Scans only the first list. Each SIMULTANEOUSLY trim path is kept and is given this
        // object through c.
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            if ((content instanceof PathLayer) && ((PathLayer) content).i() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                PathLayer trimPath = (PathLayer) content;
                this.trimPaths.addLayer(trimPath);
                trimPath.c(this);
            }
        }
    }
}
