package com.pelbeza.android.database.datasource;

import unnamed.TransitionCallback;
import unnamed.ZipFunction;

final class DbSubscriptionsDataSourceImpl$sam$io_reactivex_functions_BiFunction$0 implements ZipFunction {
    private final TransitionCallback function;

    DbSubscriptionsDataSourceImpl$sam$io_reactivex_functions_BiFunction$0(TransitionCallback function) {
        this.function = function;
    }

    /**
     * This adapts the two-argument callback to ZipFunction and forwards both values in the same
     * order.
     */
    @Override
    public final Object apply(Object t1, Object t2) {
        return this.function.invoke(t1, t2);
    }
}
