/*
 * Creates a CrownActionBarActivityPresenter from the CrownActionBarActivityView fixed at
 * construction. It adds a subscription, a logged-user loader and session preferences, all passed
 * to providesPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.CrownActionBarActivityView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class CrownActionBarPresentationModule {

    private final CrownActionBarActivityView crownActionBarActivityView;

    public CrownActionBarPresentationModule(CrownActionBarActivityView crownActionBarActivityView) {
        this.crownActionBarActivityView = crownActionBarActivityView;
    }

    /**
     * The stored view is inserted second among the presenter's arguments, between the subscription
     * and the use case. Each call returns a new presenter, and the module keeps none of them.
     */
    public CrownActionBarActivityPresenter providesPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,
            LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new CrownActionBarActivityPresenter(pelbezaCompositeSubscription, crownActionBarActivityView,
                loadLoggedUserUseCase, sessionPreferencesDataSource);
    }
}
