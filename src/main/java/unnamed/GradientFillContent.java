/*
 * Fills the union of the fill's path contents with an animated linear or radial gradient. The
 * constructor turns the fill's color, opacity, start and end properties into keyframe animations
 * registered with the layer, and each one reports back so the drawable is invalidated when a value
 * changes. draw() rebuilds the path, takes a shader from a cache keyed by quantized animation
 * progress, and paints with the combined alpha. addValueCallback lets callers override the
 * opacity, add a color filter or replace the gradient colors at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, CombinedContract {
    public final LottieDrawable drawable;

    public final BaseLayer layer;

    public final Paint paint = new AntiAliasPaint(1);

    public final Path path;

    public final RectF bounds = new RectF();

    /**
     * Filled by setContents with only the PathContent entries that come after this fill. Both
     * getBounds and draw combine their paths.
     */
    public final List<PathContent> contents = new ArrayList();

    public final GradientType gradientType;

    public final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;

    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;

    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

    public final boolean hidden;

    /**
     * The composition duration divided by 32 and truncated. Progress values are scaled by this
     * number to build cache keys; for example, a duration of 3200 gives 100 steps.
     */
    public final int cacheSteps;

    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public final String name;

    /**
     * When this is non-null, its values replace the animated gradient colors in
     * applyDynamicColors.
     */
    public StaticKeyframe gradientColorCallback;

    /**
     * Shaders are keyed by computeCacheKey, so progress values that round to the same steps share
     * one shader.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache;

    public final LongSparseArray<RadialGradient> radialGradientCache;

    public GradientFillContent(LottieDrawable drawable, BaseLayer layer, GradientFill fill) {
        LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
        this.linearGradientCache = linearGradientCache;
        LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
        this.radialGradientCache = radialGradientCache;
        Path path = new Path();
        this.path = path;
        this.layer = layer;
        name = fill.getName();
        hidden = fill.isHidden();
        this.drawable = drawable;
        gradientType = fill.getGradientType();
        path.setFillType(fill.getFillType());
        cacheSteps = (int) (drawable.getComposition().getDuration() / 32.0f);
        // Each of the four animations is registered with the layer and reports its changes here
        // through onValueChanged.
        BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation = fill.getGradientColor().createAnimation();
        gradientColorAnimation = createAnimation;
        createAnimation.addUpdateListener(this);
        layer.addAnimation(createAnimation);
        BaseKeyframeAnimation<Integer, Integer> createAnimation2 = fill.getOpacity().createAnimation();
        opacityAnimation = createAnimation2;
        createAnimation2.addUpdateListener(this);
        layer.addAnimation(createAnimation2);
        BaseKeyframeAnimation<PointF, PointF> createAnimation3 = fill.getStartPoint().createAnimation();
        startPointAnimation = createAnimation3;
        createAnimation3.addUpdateListener(this);
        layer.addAnimation(createAnimation3);
        BaseKeyframeAnimation<PointF, PointF> createAnimation4 = fill.getEndPoint().createAnimation();
        endPointAnimation = createAnimation4;
        createAnimation4.addUpdateListener(this);
        layer.addAnimation(createAnimation4);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int index = 0; index < contentsAfter.size(); index++) {
            Content content = contentsAfter.get(index);
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        Interpolation.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int index = 0; index < contents.size(); index++) {
            path.addPath(contents.get(index).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * Each progress value in 0..1 is rounded to a step count, and a zero step count leaves the
     * running product unchanged. For example, with 100 steps, start 0.5, end 0 and color 1.0:
     * 17*31*50 = 26350, the end is skipped, then 26350*31*100 = 81685000. If all three are zero,
     * the key is 17.
     */
    public final int computeCacheKey() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int proxyPosition = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int gradientColorProgress = Math.round(gradientColorAnimation.getProgress() * cacheSteps);
        int result = 17;
        if (startPointProgress != 0) {
            result = 17 * 31 * startPointProgress;
        }
        if (proxyPosition != 0) {
            result = result * 31 * proxyPosition;
        }
        int result2 = gradientColorProgress != 0 ? result * 31 * gradientColorProgress : result;
        return result2;
    }

    /**
     * Without an override the input array is returned as is. With an override, an array of the
     * same length is overwritten in place, while a different length gets a new array.
     */
    public final int[] applyDynamicColors(int[] colors) {
        StaticKeyframe staticKeyframe = gradientColorCallback;
        if (staticKeyframe != null) {
            Integer[] dynamicColorsArray = (Integer[]) staticKeyframe.getValue();
            if (colors.length == dynamicColorsArray.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = dynamicColorsArray[i].intValue();
                }
            } else {
                colors = new int[dynamicColorsArray.length];
                for (int i2 = 0; i2 < dynamicColorsArray.length; i2++) {
                    colors[i2] = dynamicColorsArray[i2].intValue();
                }
            }
            return colors;
        }
        return colors;
    }

    public final RadialGradient createRadialGradient() {
        // The cache is checked before any current values are read, so a cache hit skips building
        // the shader entirely.
        int key = computeCacheKey();
        RadialGradient gradient2 = this.radialGradientCache.get(key);
        if (gradient2 != null) {
            return gradient2;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] applyDynamicColors = applyDynamicColors(gradientColor.getColors());
        float dX = startPoint.x;
        float dY = startPoint.y;
        // The radius is the distance from start to end; for example, start (0,0) and end (3,4)
        // give 5. A zero radius becomes 0.001 because RadialGradient rejects radii that are not
        // positive.
        float hypotenuse = (float) Math.hypot(endPoint.x - dX, endPoint.y - dY);
        RadialGradient radialGradient = new RadialGradient(dX, dY, hypotenuse <= 0.0f ? 0.001f : hypotenuse, applyDynamicColors, gradientColor.getPositions(), Shader.TileMode.CLAMP);
        radialGradientCache.put(key, radialGradient);
        return radialGradient;
    }

    public final LinearGradient createLinearGradient() {
        int key = computeCacheKey();
        LinearGradient gradient2 = this.linearGradientCache.get(key);
        if (gradient2 != null) {
            return gradient2;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF proxyPosition = endPointAnimation.getValue();
        GradientColor gradientColor = gradientColorAnimation.getValue();
        // CLAMP repeats the edge colors beyond the start and end points.
        LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, proxyPosition.x, proxyPosition.y, applyDynamicColors(gradientColor.getColors()), gradientColor.getPositions(), Shader.TileMode.CLAMP);
        linearGradientCache.put(key, linearGradient);
        return linearGradient;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        LottieConfig.beginSection("GradientFillContent#draw");
        // The path is rebuilt on each draw from the children's current paths in parent
        // coordinates.
        path.reset();
        for (int index = 0; index < contents.size(); index++) {
            path.addPath(contents.get(index).getPath(), parentMatrix);
        }
        path.computeBounds(bounds, false);
        // The shader gets the same parentMatrix as the path, so the gradient coordinates line up
        // with the transformed shape.
        Shader gradient = gradientType == GradientType.LINEAR ? createLinearGradient() : createRadialGradient();
        gradient.setLocalMatrix(parentMatrix);
        paint.setShader(gradient);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> animation = colorFilterAnimation;
        if (animation != null) {
            paint.setColorFilter(animation.getValue());
        }
        // Opacity is a percentage scaled by parentAlpha. For example, parentAlpha 255 and opacity
        // 50 give 127.5, which is truncated to 127 and then clamped to 0..255.
        int alpha = (int) (parentAlpha / 255.0f * opacityAnimation.getValue().intValue() / 100.0f * 255.0f);
        paint.setAlpha(Interpolation.clamp(alpha, 0, 255));
        canvas.drawPath(path, paint);
        LottieConfig.endSection("GradientFillContent#draw");
    }

    @Override
    public <T> void addValueCallback(T property, KeyframeHolder<T> callback) {
        // Opacity callbacks go straight to the existing animation, while the other two properties
        // replace an animation registered with the layer.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((KeyframeHolder<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Any earlier color filter animation is removed from the layer before it is replaced.
            // A null callback leaves no filter animation.
            BaseKeyframeAnimation<ColorFilter, ColorFilter> animation = colorFilterAnimation;
            if (animation != null) {
                layer.removeAnimation(animation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
                return;
            }
            StaticKeyframe staticKeyframe = new StaticKeyframe(callback);
            colorFilterAnimation = staticKeyframe;
            staticKeyframe.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        } else if (property == LottieProperty.GRADIENT_COLOR) {
            StaticKeyframe staticKeyframe2 = gradientColorCallback;
            if (staticKeyframe2 != null) {
                layer.removeAnimation(staticKeyframe2);
            }
            if (callback == null) {
                gradientColorCallback = null;
                return;
            }
            // The cached shaders carry the old colors, so both caches are emptied before the new
            // override takes effect.
            linearGradientCache.clear();
            radialGradientCache.clear();
            StaticKeyframe staticKeyframe3 = new StaticKeyframe(callback);
            gradientColorCallback = staticKeyframe3;
            staticKeyframe3.addUpdateListener(this);
            layer.addAnimation(gradientColorCallback);
        }
    }
}
