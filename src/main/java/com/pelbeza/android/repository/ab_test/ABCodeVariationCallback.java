/*
 * Hooks that do nothing, one per experiment arm; subclasses override the ones they need.
 */
package com.pelbeza.android.repository.ab_test;

public class ABCodeVariationCallback {

    public void variation1() {
    }

    public void variation2() {
    }

    public void original() {
    }
}
