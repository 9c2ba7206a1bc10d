package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Callable wrapper that runs animateCrown on the fragment it was built with. It is used to post
 * the delayed crown animation.
 */
final class AnimateCrownReference extends FunctionReference implements Function0<Object> {
    @Override
    public Object invoke() {
        animate();
        return Unit.INSTANCE;
    }

    public final void animate() {
        ((FreeTrialLastChanceOnboardingFragment) this.receiver).animateCrown();
    }

    /**
     * The fragment is held until the callback runs, so the posted delay keeps it reachable for
     * that time.
     */
    AnimateCrownReference(FreeTrialLastChanceOnboardingFragment $receiver) {
        super(0, $receiver);
    }

    @Override
    public final String getName() {
        return "animateCrown";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FreeTrialLastChanceOnboardingFragment.class);
    }

    @Override
    public final String getSignature() {
        return "animateCrown()V";
    }
}
