package com.pelbeza.android.androidcommon.anim;

public final class PelbezaSpringAnimator$SpringBounce$MediumMedium extends PelbezaSpringAnimator$SpringBounce {
    public static final PelbezaSpringAnimator$SpringBounce$MediumMedium INSTANCE = new PelbezaSpringAnimator$SpringBounce$MediumMedium();

    private PelbezaSpringAnimator$SpringBounce$MediumMedium() {
        // Stiffness 1500 with the same 0.5 damping ratio, so it settles faster than LowMedium.
        super(1500.0f, 0.5f);
    }
}
