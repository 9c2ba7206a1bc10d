package com.pelbeza.android.extension;

import kotlin.LazyThreadSafetyMode;

import unnamed.Callback;
import unnamed.LazyBuilder;
import unnamed.LazyValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built with LazyThreadSafetyMode.NONE, so there is no locking and the value should be read from
 * one thread only.
 */
public final class LazyKt {
    public static final <T> LazyValue<T> unsafeLazy(Callback<? extends T> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        return LazyBuilder.lazy(LazyThreadSafetyMode.NONE, init);
    }
}
