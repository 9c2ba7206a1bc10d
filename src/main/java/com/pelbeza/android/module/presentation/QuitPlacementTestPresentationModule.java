/*
 * Builds the quit-placement-test screen's presenter. The view is fixed when the module is
 * constructed, and providePresenter receives the other collaborators and hands all four to the
 * QuitPlacementTestPresenter constructor.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.SkipPlacementTestUseCase;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.presentation.course.navigation.SkipPlacementTestView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class QuitPlacementTestPresentationModule {

    /**
     * Final and set once, so every presenter built by one module instance shares the same view.
     */
    private final SkipPlacementTestView skipPlacementTestView;

    public QuitPlacementTestPresentationModule(SkipPlacementTestView skipPlacementTestView) {
        this.skipPlacementTestView = skipPlacementTestView;
    }

    /**
     * The presenter constructor takes the subscription first and the view second, so the arguments
     * here are reordered rather than passed straight through.
     */
    public QuitPlacementTestPresenter providePresenter(SkipPlacementTestUseCase sptuc, SessionPreferencesDataSource sessionPreferencesDataSource, PelbezaCompositeSubscription subscription) {
        return new QuitPlacementTestPresenter(subscription, skipPlacementTestView, sptuc, sessionPreferencesDataSource);
    }
}
