/*
 * Static entry points for animating views with three mechanisms: androidx SpringAnimation for
 * bounce, a view Animation for animateToScale, and rebound Springs for rotateWithAlpha.
 * rotateWithAlpha stores one Spring per view under the view's rotate tag, so later calls retarget
 * that same spring instead of starting a new one. clearSpringAnimationWithTagId detaches listeners
 * from a Spring stored under any tag. The private INSTANCE exists only so static methods can call
 * the instance helper createRotationSpring.
 */
package com.pelbeza.android.androidcommon.anim;

import android.util.Log;
import android.view.View;

import com.pelbeza.android.androidcommon.R;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import androidx.dynamicanimation.animation.SpringAnimation;

/**
 * Spring based animations for views.
 */
public final class PelbezaSpringAnimator {

    private static final String TAG = PelbezaSpringAnimator.class.getSimpleName();
    public static final PelbezaSpringAnimator INSTANCE = new PelbezaSpringAnimator();
    private PelbezaSpringAnimator(){}

    /**
     * Springs the view's X and Y scale to 1 using the given stiffness and damping.
     * @param view to animate in bounce anim
     * @param springBounce stiffness and damping of the spring
     */
    public static final void bounce(View view, SpringBounce springBounce) {
        // Each SpringAnimation starts from the view's current scale. For example, a view at 0.8
        // springs back to 1, and with a damping ratio of 0.5 it overshoots before it settles.
        SpringAnimation _bounceX = SpringAnimUtilsKt.createSpringAnimation(view,
                SpringAnimation.SCALE_X,
                /*endValue*/1f,
                springBounce.getStiffnes(),
                springBounce.getDamping());

        SpringAnimation _bounceY = SpringAnimUtilsKt.createSpringAnimation(view,
                SpringAnimation.SCALE_Y,
                /*endValue*/1f,
                springBounce.getStiffnes(),
                springBounce.getDamping());

        // Both axes are started together with the same spring, so X and Y stay in step.
        _bounceX.start();
        _bounceY.start();
    }

    public static final void clearSpringAnimationWithTagId(final int viewTagId, View view) {
        // A null view makes the call a no-op.
        if (view == null) return;

        Object springAnimation = view.getTag(viewTagId);
        if (springAnimation != null && springAnimation instanceof Spring) {
            ((Spring) springAnimation).removeAllListeners();
            Log.v(TAG,"Listeners removed");
        }
    }

    public static final void animateToScale(View view, float finalScale, long duration) {
        // The animation starts from the view's scaleX at construction time and scales both axes.
        final ScaleXYAnimation scaleXY = new ScaleXYAnimation(view, finalScale);
            // Animation durations are in milliseconds.
            scaleXY.setDuration(duration);
            view.startAnimation(scaleXY);
    }

    public static final void rotateWithAlpha(View view, float angle, float rotation) {
        if (view == null) return;

        Spring rotateSpring;

        Object rotateViewSpringSys = view.getTag(R.id.view_tag_spring_rotate);

        // On the first call for a view, the spring is created starting at angle and cached on the
        // view; on later calls the angle argument is ignored.
        if (rotateViewSpringSys == null) {
            rotateSpring = PelbezaSpringAnimator.INSTANCE.createRotationSpring(view, angle);

            view.setTag(R.id.view_tag_spring_rotate, rotateSpring);
        } else {
            // Assumes anything stored under this tag is a Spring.
            rotateSpring = ((Spring) rotateViewSpringSys);
        }

        // Setting the end value sets the spring moving toward rotation, and its listener updates
        // the view on every step.
        rotateSpring.setEndValue(rotation);
    }

    private final Spring createRotationSpring(View backCard, float angle) {
        // Each rotation spring gets its own SpringSystem.
        Spring rotationSpring = SpringSystem.create().createSpring();

        // Set start value
        rotationSpring.setCurrentValue(angle);
        // The listener takes the same angle as the spring's starting value, so the view's rotation
        // at each step is angle plus the current value.
        rotationSpring.addListener(new PelbezaSpringAnimator$createSpringForRotationWithAlpha$1(backCard, angle));

        return rotationSpring;
    }

    /**
     * Preset pairs of stiffness and damping ratio for bounce. The constructor is package-private,
     * so presets can be added only within this package.
     */
    public abstract static class SpringBounce {

        private final float stiffness;
        private final float damping;

        SpringBounce(float stiffness, float damping) {

            this.stiffness = stiffness;
            this.damping = damping;
        }

        public final float getDamping() {
            return damping;
        }

        public final float getStiffnes() {
            return stiffness;
        }

        public static final class LowMedium extends SpringBounce {
            public static final LowMedium INSTANCE = new LowMedium();

            private LowMedium() {
                // A low stiffness of 200 gives a slow return; a damping ratio of 0.5 lets it
                // overshoot.
                super(200.0f, 0.5f);
            }
        }

        public static final class MediumMedium extends SpringBounce {
            public static final MediumMedium INSTANCE = new MediumMedium();

            private MediumMedium() {
                // A stiffness of 1500 brings the spring back much faster than LowMedium, with the
                // same overshoot.
                super(1500.0f, 0.5f);
            }
        }
    }
}
