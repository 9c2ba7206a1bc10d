/*
 * Function whose result is a boxed Boolean; it adds no members.
 */
package com.pelbeza.android.common.collections;

public interface Predicate<T>
        extends Function<T, Boolean> {
}
