/*
 * Paints a stroke with a gradient shader that follows three keyframe animations: start point, end
 * point and colour stops. On each draw it picks a linear or radial shader, taking one from a cache
 * keyed by the rounded progress of the three animations, or building and storing one on a miss. An
 * optional GRADIENT_COLOR value callback can override the colours. All animations are registered
 * on the layer and report updates to this object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

public class GradientFillContent2  extends BaseStroke{
    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    /**
     * Supplies the colour array and stop positions used whenever a new shader is built.
     */
    public final BaseKeyframeAnimation<GradientColor, GradientColor> colorStopsAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    /**
     * Set only through addValueCallback; while non-null its values replace the colours from
     * colorStopsAnimation.
     */
    public StaticKeyframe colorCallbackAnimation;
    /**
     * Keyed by getGradientHash, so frames whose progress rounds to the same bucket reuse one
     * shader.
     */
    public final ArraySet<LinearGradient> linearGradientCache = new ArraySet<>();
    public final ArraySet<RadialGradient> radialGradientCache = new ArraySet<>();
    public final RectF boundsRect = new RectF();
    public final int cacheSteps;

    public GradientFillContent2(LottieDrawable lottieDrawable, BaseLayer layer, Stroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
                stroke.getOpacity(), stroke.getWidth(), stroke.getMiterLimit(), stroke.getLineDashPattern(), stroke.getColor());
        this.name = stroke.getName();
        this.gradientType = stroke.getGradientType();
        this.hidden = stroke.isHidden();
        // This is the number of cache buckets per animation: one per 32 frames, but never fewer
        // than one per frame up to 32. For example, 20 frames gives 20, 320 gives 32, 3200 gives 100.
        float durationFrames = lottieDrawable.getComposition().getDurationFrames();
        cacheSteps = Math.max((int) (durationFrames / 32f), Math.min((int) durationFrames, 32));
        colorStopsAnimation = stroke.getGradientColor().createAnimation();
        // Each animation is given this object as its listener and added to the layer so the layer
        // advances it with the rest.
        colorStopsAnimation.addUpdateListener(this);
        layer.addAnimation(colorStopsAnimation);
        startPointAnimation = stroke.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = stroke.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
    }

    @Override public String getName() {
        return name;
    }


    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }


        // Fills boundsRect with the current bounds using parentMatrix.
        getBounds(boundsRect, parentMatrix, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        // The gradient is built in local coordinates, so the parent matrix is applied to the
        // shader before the base stroke draws with this paint.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public <T> void addValueCallback(T property, KeyframeHolder<T> callback) {
        super.addValueCallback(property, callback);
        // Only GRADIENT_COLOR gets extra handling here; any earlier override animation is taken
        // off the layer first so two never run at once, and a null callback just clears the
        // override.
        if (property == LottieProperty.GRADIENT_COLOR) {
            if (colorCallbackAnimation != null) {
                layer.removeAnimation(colorCallbackAnimation);
            }

            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                colorCallbackAnimation = new StaticKeyframe<>(callback);
                colorCallbackAnimation.addUpdateListener(this);
                layer.addAnimation(colorCallbackAnimation);
            }
        }
    }

    /**
     * Writes the callback colours into the given array when the lengths match, otherwise returns a
     * new array of the callback's length; with no callback the input comes back unchanged.
     */
    public final int[] resolveColors(int[] gradientColors) {
        if (colorCallbackAnimation != null) {
            Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
            if (gradientColors.length == callbackColors.length) {
                for (int i = 0; i < gradientColors.length; i++) {
                    gradientColors[i] = callbackColors[i];
                }
            } else {
                gradientColors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    gradientColors[i] = callbackColors[i];
                }
            }
        }
        return gradientColors;
    }

    /**
     * Each progress is scaled to cacheSteps and rounded, and zero values are skipped. For example,
     * with cacheSteps 20, start 0.5, end 0 and colour 0, the hash is 17 * 31 * 10 = 5270.
     */
    public final int getGradientHash() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorStopsAnimation.getProgress() * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    public final LinearGradient createLinearGradient() {
        int gradientHash = getGradientHash();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorStopsAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        LinearGradient linearGradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

        linearGradientCache.put(gradientHash, linearGradient);
        return linearGradient;
    }

    public final RadialGradient createRadialGradient() {
        int gradientHash = getGradientHash();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorStopsAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from start to end, so a start of (0, 0) and an end of (3, 4)
        // give 5; the end point serves only to set the radius.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);

        RadialGradient radialGradient =
                new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(gradientHash, radialGradient);
        return radialGradient;
    }
}
