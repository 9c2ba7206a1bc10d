/*
 * Lazy values without locking, for access from one thread only.
 */
package com.pelbeza.android.extension

fun <T> unsafeLazy(init: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, init)
