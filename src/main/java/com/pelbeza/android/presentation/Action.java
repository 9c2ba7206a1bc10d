/*
 * Callback with no argument and no result, invoked through run().
 */
package com.pelbeza.android.presentation;

public interface Action {
    public void run();
}
