package com.pelbeza.android.extension;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built with LazyThreadSafetyMode.NONE, so there is no locking and the value should be read from
 * one thread only.
 */
public final class LazyKt {
    public static final <T> Lazy<T> unsafeLazy(Function0<? extends T> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, init);
    }
}
