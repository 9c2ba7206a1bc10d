/*
 * Stroke content that paints a shape with an animated colour and an optional animated colour
 * filter. The constructor takes cap, join and the other stroke settings from the ShapeStroke and
 * creates the colour animation it hands to the layer. addValueCallback either swaps the colour
 * keyframes or replaces the filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.model.content.ShapeStroke;

public class StrokeContent
        extends AbstractStrokeContent {
    /**
     * Not final because addValueCallback replaces or clears it; it stays null until a filter
     * callback arrives.
     */
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final boolean hidden;
    public final BaseLayer layer;
    public final String shapeName;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        super(lottieDrawable, baseLayer, shapeStroke.b().toPaintCap(), shapeStroke.e().toPaintJoin(), shapeStroke.g(), shapeStroke.i(), shapeStroke.j(), shapeStroke.f(), shapeStroke.d());
        this.layer = baseLayer;
        this.shapeName = shapeStroke.h();
        this.hidden = shapeStroke.k();
        this.colorAnimation = shapeStroke.c().a();
        this.colorAnimation.a(this);
        baseLayer.i(this.colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes draw nothing and leave the paint untouched.
        if (this.hidden) {
            return;
        }
        // The colour animation is cast to KeyframeIntAnimation, so its current int value becomes
        // the paint colour on each draw.
        this.paint.setColor(((KeyframeIntAnimation) this.colorAnimation).getIntValue());
        BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = this.colorFilterAnimation;
        // The filter is set only while a filter animation exists. Clearing the animation stops
        // further setColorFilter calls but does not reset the paint.
        if (baseKeyframeAnimation != null) {
            this.paint.setColorFilter(baseKeyframeAnimation.h());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public <T> void addValueCallback(T object, KeyframeHolder<T> keyframeHolder) {
        super.addValueCallback(object, keyframeHolder);
        // For LottieProperty.b, the colour animation receives the new holder through n.
        if (object == LottieProperty.b) {
            this.colorAnimation.n((KeyframeHolder<Integer>) keyframeHolder);
        } else if (object == LottieProperty.E) {
            // Any previous filter animation is passed to layer.C before being replaced, while the
            // new one goes to layer.i as in the constructor.
            BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = this.colorFilterAnimation;
            if (baseKeyframeAnimation != null) {
                this.layer.C(baseKeyframeAnimation);
            }
            // A null holder leaves no filter animation, so draw stops setting a filter; otherwise
            // a StaticKeyframe wraps the holder.
            if (keyframeHolder == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticKeyframe<>(keyframeHolder);
                this.colorFilterAnimation.a(this);
                this.layer.i(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return this.shapeName;
    }
}
