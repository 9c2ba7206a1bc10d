/*
 * Single-method mapping from a T input to an R result.
 */
package com.pelbeza.android.common.collections;

public interface Function<T, R> {
    R apply(T t);
}
