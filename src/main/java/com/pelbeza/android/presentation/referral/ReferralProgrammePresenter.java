/*
 * Loads the logged user's referral program for the referral screen. It shows loading, reads the
 * logged user id from session preferences, and runs the use case with a ReferralProgrammeObserver,
 * which later hides loading and opens the screen for the program's status. The subscription is
 * registered through addSubscription on the composite passed to the base presenter.
 */
package com.pelbeza.android.presentation.referral;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ReferralProgrammePresenter extends BasePresenter {

    private final ReferralFragmentView referralFragmentView;
    private final GetReferralProgrammeUseCase getReferralProgrammeUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public ReferralProgrammePresenter(PelbezaCompositeSubscription compositeSubscription,
                                      ReferralFragmentView referralFragmentView,
                                      SessionPreferencesDataSource sessionPreferencesDataSource,
                                      GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        super(compositeSubscription);
        this.referralFragmentView = referralFragmentView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.getReferralProgrammeUseCase = getReferralProgrammeUseCase;
    }

    /**
     * showLoading runs before the request so that the observer's hideLoading, on success or error,
     * has a loading state to clear.
     */
    public void loadReferralProgramme() {
        referralFragmentView.showLoading();
        // The id is read on each call, so a session change between loads is picked up by the next
        // load.
        String loggedUserId = sessionPreferencesDataSource.getLoggedUserId();
        addSubscription(getReferralProgrammeUseCase.execute(new ReferralProgrammeObserver(referralFragmentView), new GetReferralProgrammeUseCase.InteractionArgument(loggedUserId)));
    }

}
