/*
 * Reports the outcome of telling the backend about a skipped placement test. The session flag is
 * cleared only on success, so it stays set after an error.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

class SkipPlacementTestObserver extends BaseCompletableObserver {
    private final SkipPlacementTestView view;
    private final SessionPreferencesDataSource sessionPreferences;

    public SkipPlacementTestObserver(SkipPlacementTestView view, SessionPreferencesDataSource sessionPreferences) {
        this.view = view;
        this.sessionPreferences = sessionPreferences;
    }

    @Override
    public void onComplete() {
        // The flag is cleared before the view is notified, so anything the view starts already
        // sees the test as ended.
        sessionPreferences.saveIsInPlacementTest(false);
        view.onBackendNotified();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.showErrorNotifyingBackend();
    }
}
