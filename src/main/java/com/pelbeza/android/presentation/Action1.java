/*
 * Callback that receives one value of type T and returns nothing.
 */
package com.pelbeza.android.presentation;

public interface Action1<T> {
    public void run(T value);
}
