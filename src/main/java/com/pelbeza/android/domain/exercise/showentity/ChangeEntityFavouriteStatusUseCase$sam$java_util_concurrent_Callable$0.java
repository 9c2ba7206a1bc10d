package com.pelbeza.android.domain.exercise.showentity;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Adapts the no-argument Function0 to Callable so fromCallable can invoke it lazily; the result is
 * returned without a cast.
 */
final class ChangeEntityFavouriteStatusUseCase$sam$java_util_concurrent_Callable$0 implements Callable {
    private final Function0 function;

    ChangeEntityFavouriteStatusUseCase$sam$java_util_concurrent_Callable$0(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
