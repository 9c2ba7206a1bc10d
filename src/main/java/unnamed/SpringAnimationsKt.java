/*
 * Builds a SpringAnimation for one property of a view: a new SpringForce aimed at finalPosition is
 * given dampingRatio via f and stiffness via d, then set on the animation via m before the
 * animation is returned.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SpringAnimationsKt {
    public static final SpringAnimation createSpringAnimation(View view, DynamicAnimation.ViewProperty property, float finalPosition, float dampingRatio, float stiffness) {
        Intrinsics.checkNotNullParameter(view, "$this$createSpringAnimation");
        SpringAnimation spring = new SpringAnimation(view, property);
        SpringForce springForce = new SpringForce(finalPosition);
        springForce.f(dampingRatio);
        springForce.d(stiffness);
        spring.m(springForce);
        return spring;
    }
}
