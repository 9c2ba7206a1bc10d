package com.pelbeza.android.androidcommon.anim;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Creates a spring animation of the given view property towards the final position,
 * using the given stiffness and damping ratio.
 *
 * @param view View whose property is animated
 * @param property The animated property
 * @param stiffness The spring stiffness
 * @param damping The spring damping ratio
 */
public final class SpringAnimUtilsKt {

    public static final SpringAnimation createSpringAnimation(View view, DynamicAnimation.ViewProperty property, float finalPosition, float stiffness, float damping) {
        // The property must also be a FloatPropertyCompat, or the cast throws
        // ClassCastException.
        SpringAnimation spring = new SpringAnimation(view, (FloatPropertyCompat)property);
        SpringForce springForce = new SpringForce(finalPosition);
        springForce.setStiffness(stiffness);
        springForce.setDampingRatio(damping);
        // The animation is returned unstarted; callers must call start.
        spring.setSpring(springForce);

        return spring;
    }
}
