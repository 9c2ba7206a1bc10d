package com.pelbeza.android.domain.exercise.showentity;

import java.util.concurrent.Callable;

import unnamed.Callback;

/**
 * Adapts the no-argument Callback to Callable so fromCallable can invoke it lazily; the result is
 * returned without a cast.
 */
final class ChangeEntityFavouriteStatusUseCase$sam$java_util_concurrent_Callable$0 implements Callable {
    private final Callback function;

    ChangeEntityFavouriteStatusUseCase$sam$java_util_concurrent_Callable$0(Callback function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}
