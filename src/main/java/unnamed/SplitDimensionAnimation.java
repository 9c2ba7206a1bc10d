/*
 * Presents two separate float animations, one for x and one for y, as a single point animation.
 * setProgress drives both, caches their combined value and notifies listeners. getValue builds its
 * result from that cache unless a per-axis value callback supplies an override. Callbacks are
 * bound to this animation when set and unbound when replaced.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class SplitDimensionAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Cached combination of the two axis values from the last setProgress.
     */
    public final PointF pointF = new PointF();
    /**
     * Returned by getValue and reused on every call, so its contents change on the next read.
     */
    public final PointF currentPoint = new PointF();

    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;

    public KeyframeHolder<Float> xValueCallback;
    public KeyframeHolder<Float> yValueCallback;

    public SplitDimensionAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        // Has no keyframes of its own, because all values come from the axis animations; calling
        // setProgress right away fills the cache with the starting values.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        pointF.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return getValueInternal(null, 0f);
    }

    @Override
    public PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
        Float xStartValue = null;
        // The x callback is used only when the x animation has a current keyframe; otherwise the
        // cached x is kept.
        if (xValueCallback != null) {
            Keyframe<Float> lastX = xAnimation.getCurrentKeyframe();
            if (lastX != null) {
                float xTickForProgress = xAnimation.getInterpolatedCurrentKeyframeProgress();
                // A null end frame is replaced by the start frame when the callback is called.
                Float xEndFrame = lastX.endFrame;
                xStartValue = xValueCallback
                        .evaluate(lastX.startFrame, xEndFrame == null ? lastX.startFrame : xEndFrame, lastX.startValue, lastX.endValue,
                                keyframeProgress, keyframeProgress, xTickForProgress);
            }
        }

        Float yStartValue = null;
        if (yValueCallback != null) {
            Keyframe<Float> lastY = yAnimation.getCurrentKeyframe();
            if (lastY != null) {
                float yTickForProgress = yAnimation.getInterpolatedCurrentKeyframeProgress();
                Float yEndFrame = lastY.endFrame;
                yStartValue = yValueCallback
                        .evaluate(lastY.startFrame, yEndFrame == null ? lastY.startFrame : yEndFrame, lastY.startValue, lastY.endValue,
                                keyframeProgress, keyframeProgress, yTickForProgress);
            }
        }
        // Each axis falls back independently; for example, an x callback returning 5 with a cached
        // (2, 7) yields (5, 7).
        if (xStartValue == null) {
            currentPoint.set(pointF.x, 0f);
        } else {
            currentPoint.set(xStartValue, 0f);
        }

        if (yStartValue == null) {
            currentPoint.set(currentPoint.x, pointF.y);
        } else {
            currentPoint.set(currentPoint.x, yStartValue);
        }
        return currentPoint;
    }

    public void setXValueCallback(KeyframeHolder<Float> xValueCallback) {
        // Unbinds the previous callback before binding the new one; passing null just removes the
        // override.
        if (this.xValueCallback != null) {
            this.xValueCallback.bind(null);
        }
        this.xValueCallback = xValueCallback;
        if (xValueCallback != null) {
            xValueCallback.bind(this);
        }
    }

    public void setYValueCallback(KeyframeHolder<Float> yValueCallback) {
        if (this.yValueCallback != null) {
            this.yValueCallback.bind(null);
        }
        this.yValueCallback = yValueCallback;
        if (yValueCallback != null) {
            yValueCallback.bind(this);
        }
    }
}
