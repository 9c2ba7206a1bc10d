/*
 * Two outcomes, QUIT or CONTINUE, for a dialog in analytics.
 */
package com.pelbeza.android.common.analytics;

public enum DialogAction {
    QUIT,
    CONTINUE
}
