/*
 * Builds an AnimatorSet that animates an indicator's width, height and corner radius, writing each
 * value into the shared shape object and passing it to the listener. animateSize rebuilds the set
 * only when its five arguments differ from the previous call. Width grows over the whole duration,
 * while height and radius move out during the first half and back during the second. applyProgress
 * seeks the built set to a fraction of totalDuration by setting each child's play time directly
 * instead of running it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

public class SizeAnimatorBuilder
        extends AnimatorBuilder<AnimatorSet> {
    /**
     * A single object, changed in place on each frame and passed to the listener, which gets the
     * same instance every time.
     */
    public IndicatorState shape = new IndicatorState();
    /**
     * These five fields hold the last animateSize arguments for hasChanged. They start at zero, so
     * a first call with all zeros builds nothing.
     */
    public int fromWidth;
    public int toWidth;
    public int fromHeight;
    public int toHeight;
    public int radius;

    public SizeAnimatorBuilder(AnimatorCallbacks.Listener listener) {
        super(listener);
    }

    @Override
    public AnimatorBuilder setDuration(long duration) {
        applyDuration(duration);
        return this;
    }

    @Override
    public AnimatorBuilder setProgress(float progress) {
        applyProgress(progress);
        return this;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public final ValueAnimator createAnimator(int fromValue, int toValue, final long duration, final AnimatedProperty property) {
        ValueAnimator grow = ValueAnimator.ofInt(fromValue, toValue);
        grow.setInterpolator(new AccelerateDecelerateInterpolator());
        grow.setDuration(duration);
        grow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animator's listener updates only the property it was created for.
                applyAnimatedValue(animation, property);
            }
        });
        return grow;
    }

    public SizeAnimatorBuilder applyDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public final boolean hasChanged(int fromWidth, int toWidth, int fromHeight, int toHeight, int radius) {
        if (this.fromWidth != fromWidth)
            return true;
        if (this.toWidth != toWidth)
            return true;
        if (this.fromHeight != fromHeight)
            return true;
        if (this.toHeight != toHeight)
            return true;
        if (this.radius != radius)
            return true;
        return false;
    }

    public SizeAnimatorBuilder applyProgress(float progress) {
        if (animatorSet != null) {
            AnimatorSet set = (AnimatorSet) animatorSet;
            ArrayList<Animator> siblings = set.getChildAnimations();
            // Example: progress 0.75 with totalDuration 400 gives animatedTime 300.
            long animatedTime = (long) (progress * totalDuration);
            // Set once the first played animator covers the whole duration; later animators are then offset by their own duration.
            boolean completed = false;

            for (Animator anim : siblings) {
                ValueAnimator animator = (ValueAnimator) anim;
                long duration = animator.getDuration();
                // With total 400 and animatedTime 300, animators before the first 400-long one are
                // clamped to their own length, so a 200-long one gets 200. After it, a 200-long
                // animator gets 300 - 200 = 100. That offset matches the second half's start only
                // because those animators last exactly half the total.
                long playTime = completed ? animatedTime - duration : animatedTime;

                // A negative play time means this segment has not started, so the animator keeps
                // whatever value it had.
                if (playTime < 0)
                    continue;
                else if (playTime >= duration)
                    playTime = duration;


                // Animators with no values are not seeked, since there is nothing to apply.
                if (animator.getValues() != null && animator.getValues().length > 0) {
                    animator.setCurrentPlayTime(playTime);
                }
                if (!completed && duration >= totalDuration) {
                    completed = true;
                }
            }
        }
        return this;
    }

    /**
     * The cast to Integer holds because createAnimator always builds animators with ofInt.
     */
    public final void applyAnimatedValue(ValueAnimator animation, AnimatedProperty property) {
        int value = ((Integer) animation.getAnimatedValue());
        switch (property) {
            case Width:
                shape.setWidth(value);
                break;
            case Height:
                shape.setHeight(value);
                break;
            case Radius:
                shape.setRadius(value);
                break;
        }
        // The shape is updated even with no listener; only the callback is skipped.
        if (listener != null)
            listener.onUpdate(shape);
    }

    public SizeAnimatorBuilder animateSize(int fromWidth, int toWidth, int fromHeight, int toHeight, int radius) {
        if (this.hasChanged(fromWidth, toWidth, fromHeight, toHeight, radius)) {
            this.animatorSet = createAnimatorSet();

            this.fromWidth = fromWidth;
            this.toWidth = toWidth;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            this.radius = radius;

            // The radius target for the first half is radius / 1.5, truncated; for example 20
            // becomes 13, and the second half returns it to 20.
            int haldRadius = (int) (radius / 1.5);

            // hasChanged ignores duration, so changing only the duration does not rebuild these
            // animators.
            long duration = this.totalDuration;
            // Integer division drops the remainder, so a duration of 401 gives halves of 200.
            long durationOver2 = duration / 2;

            ValueAnimator grow = createAnimator(fromWidth, toWidth, duration, AnimatedProperty.Width);
            ValueAnimator vGrow = createAnimator(fromHeight, toHeight, durationOver2, AnimatedProperty.Height);
            ValueAnimator radiusGrow = createAnimator(radius, haldRadius, durationOver2, AnimatedProperty.Radius);

            // These reverse animators start when vGrow ends, at the halfway point, because the set
            // orders them with before; grow is still running then.
            ValueAnimator vShrink = createAnimator(toHeight, fromHeight, durationOver2, AnimatedProperty.Height);
            ValueAnimator radiusShrink = createAnimator(haldRadius, radius, durationOver2, AnimatedProperty.Radius);

            ((AnimatorSet) this.animatorSet).play(vGrow).with(radiusGrow).with(grow).before(vShrink).before(radiusShrink);

        }
        return this;
    }

    public enum AnimatedProperty {
        Width,
        Height,
        Radius
    }

}
