package com.pelbeza.android.androidcommon.anim;

import android.view.View;

import unnamed.ViewFloatProperty;
import unnamed.FloatPropertyAccessor;
import unnamed.ViewSpringAnimation;
import unnamed.SpringParams;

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

    public static final ViewSpringAnimation createSpringAnimation(View view, ViewFloatProperty property, float finalPosition, float stiffness, float damping) {
        // The property must also be a FloatPropertyAccessor, or the cast throws
        // ClassCastException.
        ViewSpringAnimation spring = new ViewSpringAnimation(view, (FloatPropertyAccessor)property);
        SpringParams springForce = new SpringParams(finalPosition);
        springForce.setStiffness(stiffness);
        springForce.setDampingRatio(damping);
        // The animation is returned unstarted; callers must call start.
        spring.setSpring(springForce);

        return spring;
    }
}
