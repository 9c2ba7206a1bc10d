/*
 * Adapts a Kotlin Function2 to the RxJava BiFunction that Single.zip requires; apply passes both
 * values on unchanged and returns the function's result.
 */
package com.pelbeza.android.database.datasource;

import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;

final class DbSubscriptionsDataSourceImpl$sam$io_reactivex_functions_BiFunction$0 implements BiFunction {
    private final Function2 function;

    DbSubscriptionsDataSourceImpl$sam$io_reactivex_functions_BiFunction$0(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return this.function.invoke(t1, t2);
    }
}
