/*
 * Outcome callbacks for notifying the backend of a skipped placement test.
 */
package com.pelbeza.android.presentation.course.navigation;

public interface SkipPlacementTestView {

    void onBackendNotified();

    void showErrorNotifyingBackend();
}
