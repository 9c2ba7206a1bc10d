package com.pelbeza.android.androidcommon.anim;

/**
 * Fixed stiffness and damping pair; each subclass is a singleton holding its own values.
 */
public abstract class PelbezaSpringAnimator$SpringBounce {

    private final float stiffness;
    private final float damping;

    /**
     * Package-private, so only subclasses in this package can define bounces.
     */
    PelbezaSpringAnimator$SpringBounce(float stiffness, float damping) {

        this.stiffness = stiffness;
        this.damping = damping;
    }

    public final float getDamping() {
        return damping;
    }

    public final float getStiffnes() {
        return stiffness;
    }
}
