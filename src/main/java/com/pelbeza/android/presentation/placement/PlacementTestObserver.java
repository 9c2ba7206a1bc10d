/*
 * Routes each placement test emitted by a stream to the view. A finished test clears the session's
 * in-placement-test flag and shows the result; an unfinished one shows the children of its next
 * activity as exercises, with the transaction id and the language given at construction. Error and
 * completion both hide the loading indicator and decrement the idling counter, so one terminal
 * event balances the single increment the presenter makes before subscribing.
 */
package com.pelbeza.android.presentation.placement;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

class PlacementTestObserver extends BaseObservableObserver<PlacementTest> {
    private final IdlingResourceHolder idlingResourceHolder;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final PlacementTestView placementTestView;
    /**
     * Captured once at construction, so later changes to the presenter's language do not reach an
     * observer that already exists.
     */
    private final Language language;

    public PlacementTestObserver(PlacementTestView view, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferencesDataSource, Language language) {
        this.placementTestView = view;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.language = language;

    }

    public void onError(Throwable e) {
        super.onError(e);
        this.placementTestView.hideLoading();
        this.placementTestView.showErrorLoadingPlacementTest(e);
        this.idlingResourceHolder.decrement("Placement test loading finished");
    }

    public void onComplete() {
        super.onComplete();
        this.placementTestView.hideLoading();
        this.idlingResourceHolder.decrement("Placement test loading finished");
    }

    public void onNext(PlacementTest placementTest) {
        // Returns early, so a finished test never reaches getNextActivity and no exercises are
        // shown for it.
        if (placementTest.isFinished()) {
            this.sessionPreferencesDataSource.saveIsInPlacementTest(false);
            this.placementTestView.showResultScreen(placementTest.getPlacementTestResult());
            return;
        }
        // Only the next activity's children are passed on, as the list of exercises for this
        // screen.
        Component component = placementTest.getNextActivity();
        this.placementTestView.showExercises(component.getChildren(), placementTest.getTransactionId(), this.language);
    }
}
