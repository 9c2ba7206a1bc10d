package com.pelbeza.android.extension;

import kotlin.LazyThreadSafetyMode;

import unnamed.Callback;
import unnamed.LazyBuilder;
import unnamed.LazyValue;
import unnamed.NullChecks;

/**
 * Built with LazyThreadSafetyMode.NONE, so there is no locking and the value should be read from
 * one thread only.
 */
public final class LazyKt {
    public static final <T> LazyValue<T> unsafeLazy(Callback<? extends T> init) {
        NullChecks.checkParameterNotNull(init, "init");
        return LazyBuilder.lazy(LazyThreadSafetyMode.NONE, init);
    }
}
