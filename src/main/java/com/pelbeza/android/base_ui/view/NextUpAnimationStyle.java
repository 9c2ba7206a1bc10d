/*
 * Three constants, with no fields or behaviour of their own.
 */
package com.pelbeza.android.base_ui.view;

public enum NextUpAnimationStyle {
    SHAPE_AND_TEXT,
    TEXT,
    NONE
}
