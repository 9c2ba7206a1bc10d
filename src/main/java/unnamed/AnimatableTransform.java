/*
 * Holds the animatable parts of a transform: anchor, position, scale, rotation, opacity, start and
 * end opacity, skew and skew angle. The parts are fixed after construction and any of them may be
 * null; the no-argument constructor leaves all nine unset. createContent turns the whole set into
 * a TransformKeyframeAnimation, which receives this object as its source.
 */
package unnamed;

import android.graphics.PointF;

public class AnimatableTransform implements RequestHandlerFactory {
    public final Keyframes anchor;
    public final AnimatableValue2<PointF, PointF> position;
    public final AnimatableScaleValue scale;
    public final AnimatableTextFloat rotation;
    public final AnimatableShapeValue opacity;
    public final AnimatableTextFloat startOpacity;
    public final AnimatableTextFloat endOpacity;
    public final AnimatableTextFloat skew;
    public final AnimatableTextFloat skewAngle;

    /**
     * Every part is null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(Keyframes anchor, AnimatableValue2<PointF, PointF> position,
                               AnimatableScaleValue scale, AnimatableTextFloat rotation, AnimatableShapeValue opacity,
                               AnimatableTextFloat startOpacity, AnimatableTextFloat endOpacity, AnimatableTextFloat skew,
                               AnimatableTextFloat skewAngle) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    /**
     * Builds a new animation object on each call and hands it this transform.
     */
    public TransformKeyframeAnimation createContent() {
        return new TransformKeyframeAnimation(this);
    }

    public Keyframes getAnchor() {
        return anchor;
    }

    public AnimatableTextFloat getEndOpacity() {
        return endOpacity;
    }

    public AnimatableShapeValue getOpacity() {
        return opacity;
    }

    public AnimatableValue2<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableTextFloat getRotation() {
        return rotation;
    }

    public AnimatableScaleValue getScale() {
        return scale;
    }

    public AnimatableTextFloat getSkew() {
        return skew;
    }

    public AnimatableTextFloat getSkewAngle() {
        return skewAngle;
    }

    public AnimatableTextFloat getStartOpacity() {
        return startOpacity;
    }

    /**
     * Returns null; the animation object for this transform is built by createContent instead.
     */
    @Override
    public Content create(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
