/*
 * Supplies the referral programme screen's presenter. It pairs the view captured at construction
 * with a subscription, session preferences and the referral use case passed in on each call.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.presentation.referral.ReferralFragmentView;
import com.pelbeza.android.presentation.referral.ReferralProgrammePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ReferralProgrammeFragmentPresentationModule {

    /**
     * Not final, but assigned only in the constructor, so it keeps the view given when the module
     * was created.
     */
    private ReferralFragmentView referralFragmentView;

    public ReferralProgrammeFragmentPresentationModule(ReferralFragmentView claimPremiumOfferView) {
        referralFragmentView = claimPremiumOfferView;
    }

    /**
     * Package-private, so only code in this package, such as its generated factory, can call it.
     * The presenter constructor takes the subscription first and this view second.
     */
    ReferralProgrammePresenter provideReferralProgrammePresenter(PelbezaCompositeSubscription subscription,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        return new ReferralProgrammePresenter(subscription, referralFragmentView, sessionPreferencesDataSource,
                getReferralProgrammeUseCase);
    }
}
