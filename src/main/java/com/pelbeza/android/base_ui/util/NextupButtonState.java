/*
 * Two states, collapsed and expanded, with no data or behaviour.
 */
package com.pelbeza.android.base_ui.util;

public enum NextupButtonState {
    COLLAPSED,
    EXPANDED
}
