/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each emitted value goes straight to that
 * function.
 */
package com.pelbeza.android.ui.userprofile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class UserStatsFragment$sam$android_arch_lifecycle_Observer$0 implements Observer {
    private final Function1 function;

    UserStatsFragment$sam$android_arch_lifecycle_Observer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The result must be non-null. The function the fragment passes returns Unit.INSTANCE, so
        // the check passes.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
