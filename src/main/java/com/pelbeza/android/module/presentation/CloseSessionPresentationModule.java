/*
 * Builds a SessionPresenter for closing a session from a stored SessionCloseView, a subscription
 * container and a CloseSessionUseCase, with no null checks.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.session.SessionCloseView;
import com.pelbeza.android.presentation.session.SessionPresenter;

public class CloseSessionPresentationModule {

    private final SessionCloseView sessionCloseView;

    public CloseSessionPresentationModule(SessionCloseView sessionCloseView) {
        this.sessionCloseView = sessionCloseView;
    }

    /**
     * A new presenter per call, with the stored view placed between the container and the use
     * case.
     */
    public SessionPresenter provideSessionClosePresenter(PelbezaCompositeSubscription compositeSubscription, CloseSessionUseCase closeSessionUseCase) {
        return new SessionPresenter(compositeSubscription, sessionCloseView, closeSessionUseCase);
    }
}
