/*
 * Lists the four variants a code-block experiment can assign.
 */
package com.pelbeza.android.repository.ab_test;

public enum CodeBlockVariant {
    ORIGINAL,
    VARIANT1,
    VARIANT2,
    VARIANT3
}
