/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so that the bound setImageDrawable reference can
 * serve as a subscribe handler.
 */
package com.pelbeza.android.data.storage;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CourseImageResourceDataSource$sam$io_reactivex_functions_Consumer$0 implements Consumer {
    private final Function1 function;

    CourseImageResourceDataSource$sam$io_reactivex_functions_Consumer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The bound reference used here returns Unit, so the null check passes; a function that
        // returned null would throw at this point.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
