package com.pelbeza.android.androidcommon.anim;

public final class PelbezaSpringAnimator$SpringBounce$LowMedium extends PelbezaSpringAnimator$SpringBounce {
    public static final PelbezaSpringAnimator$SpringBounce$LowMedium INSTANCE = new PelbezaSpringAnimator$SpringBounce$LowMedium();

    private PelbezaSpringAnimator$SpringBounce$LowMedium() {
        // Stiffness 200 with damping ratio 0.5, the softer of the two bounces.
        super(200.0f, 0.5f);
    }
}
