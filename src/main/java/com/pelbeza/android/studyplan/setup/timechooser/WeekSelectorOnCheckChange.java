/*
 * Wraps a WeekSelectorView as a zero-argument Kotlin function so it can be handed to a day view as
 * its state-change listener. Invoking it calls the view's onCheckChange and returns Unit, while
 * getName, getOwner and getSignature describe that method to Kotlin reflection.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class WeekSelectorOnCheckChange extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        this.onCheckChange();
        return Unit.INSTANCE;
    }

    public final void onCheckChange() {
        ((WeekSelectorView)this.receiver).onCheckChange();
    }

    WeekSelectorOnCheckChange(WeekSelectorView view) {
        // Arity 0; the view becomes the bound receiver that onCheckChange casts back.
        super(0, view);
    }

    @Override
    public final String getName() {
        return "onCheckChange";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WeekSelectorView.class);
    }

    @Override
    public final String getSignature() {
        return "onCheckChange()V";
    }
}
