/*
 * Adapts a no-argument Kotlin function to Runnable so a Handler can post it; run invokes the
 * function and fails if it returns null.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class CallbackRunnable implements Runnable {
    private final Function0 function;

    CallbackRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
