/*
 * Reacts to each SessionClosedEvent by calling the base observer, then telling the view to send a
 * logged-out event, go to onboarding and wipe the database.
 */
package com.pelbeza.android.presentation.session;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.session.CloseSessionUseCase.SessionClosedEvent;

public class CloseSessionObserver extends BaseObservableObserver<SessionClosedEvent> {

    private final SessionCloseView sessionCloseView;

    public CloseSessionObserver(SessionCloseView sessionCloseView) {
        this.sessionCloseView = sessionCloseView;
    }

    @Override
    public void onNext(SessionClosedEvent sessionClosedEvent) {
        super.onNext(sessionClosedEvent);
        sessionCloseView.sendUserLoggedOutEvent();
        sessionCloseView.redirectToOnBoardingScreen();
        // Runs last, after the redirect has been requested.
        sessionCloseView.wipeDatabase();
    }
}
