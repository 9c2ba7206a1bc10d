/*
 * Wraps WeeklyTargetDayView.animateTick as a bound, no-argument Kotlin function that can be passed
 * to CallbackRunnable and posted on a Handler. invoke calls animateTick on the stored view and
 * returns Unit.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class AnimateTickCallback extends FunctionReference implements Function0 {
    AnimateTickCallback(WeeklyTargetDayView view) {
        // Arity 0, with the view kept as the bound receiver that invokeAnimateTick casts back to
        // WeeklyTargetDayView.
        super(0, view);
    }

    @Override
    public final String getName() {
        return "animateTick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WeeklyTargetDayView.class);
    }

    @Override
    public final String getSignature() {
        return "animateTick()V";
    }

    public final void invokeAnimateTick() {
        ((WeeklyTargetDayView) this.receiver).animateTick();
    }

    @Override
    public Object invoke() {
        invokeAnimateTick();
        return Unit.INSTANCE;
    }
}
