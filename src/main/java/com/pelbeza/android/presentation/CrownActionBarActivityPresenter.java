/*
 * Starts loading the logged-in user and hands the result to a CrownActionBarUserObserver, which
 * decides whether the view shows a day-2 dialog or a premium interstitial.
 */
package com.pelbeza.android.presentation;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class CrownActionBarActivityPresenter extends BasePresenter {

    private final CrownActionBarActivityView view;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public CrownActionBarActivityPresenter(PelbezaCompositeSubscription compositeSubscription, CrownActionBarActivityView view, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);
        this.view = view;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public void loadUser() {
        // A new observer is built on each call and shares the presenter's view and session
        // preferences, so each call adds its own subscription.
        final CrownActionBarUserObserver crownActionBarUserObserver = new CrownActionBarUserObserver(view, sessionPreferencesDataSource);
        // addSubscription ties the request to the composite subscription passed to BasePresenter.
        // The argument object carries no data.
        addSubscription(loadLoggedUserUseCase.execute(crownActionBarUserObserver, new BaseInteractionArgument()));
    }
}
