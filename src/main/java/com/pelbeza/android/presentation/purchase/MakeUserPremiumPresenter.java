/*
 * Starts the make-user-premium use case with an observer that reports back to the given view. The
 * resulting subscription is registered through the base presenter.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.payment.MakeUserPremiumUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class MakeUserPremiumPresenter extends BasePresenter {
    private final MakeUserPremiumUseCase makeUserPremiumUseCase;
    private final UserPremiumView userPremiumView;

    public MakeUserPremiumPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, UserPremiumView view, MakeUserPremiumUseCase makeUserPremiumUseCase) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNull(pelbezaCompositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(makeUserPremiumUseCase, "makeUserPremiumUseCase");
        this.userPremiumView = view;
        this.makeUserPremiumUseCase = makeUserPremiumUseCase;
    }

    /**
     * Each call starts a new execution with a fresh observer. Repeated calls are not deduplicated,
     * so each one adds its own subscription.
     */
    public final void makeUserPremium() {
        MakeUserPremiumUseCase makeUserPremiumUseCase = this.makeUserPremiumUseCase;
        BaseCompletableObserver userMadePremiumObserver = new UserMadePremiumObserver(this.userPremiumView);
        // The use case receives a plain BaseInteractionArgument built with no values.
        addSubscription(makeUserPremiumUseCase.execute(userMadePremiumObserver, new BaseInteractionArgument()));
    }
}
