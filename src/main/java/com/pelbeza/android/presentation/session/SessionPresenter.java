/*
 * Starts closing the user's session through CloseSessionUseCase and leaves the logout steps on the
 * view to CloseSessionObserver when a closed event arrives.
 */
package com.pelbeza.android.presentation.session;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.session.CloseSessionUseCase;

public class SessionPresenter extends BasePresenter {

    private final SessionCloseView sessionCloseView;
    private final CloseSessionUseCase closeSessionUseCase;

    public SessionPresenter(PelbezaCompositeSubscription subscription, SessionCloseView sessionCloseView, CloseSessionUseCase closeSessionUseCase) {
        super(subscription);
        this.sessionCloseView = sessionCloseView;
        this.closeSessionUseCase = closeSessionUseCase;
    }

    /**
     * Each call starts its own use case run with a fresh observer and keeps the subscription
     * through addSubscription.
     */
    public void closeSession() {
        addSubscription(closeSessionUseCase.execute(new CloseSessionObserver(sessionCloseView), new BaseInteractionArgument()));
    }

}
