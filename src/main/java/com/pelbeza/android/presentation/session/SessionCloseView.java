/*
 * Actions a screen performs once the user's session has been closed.
 */
package com.pelbeza.android.presentation.session;

public interface SessionCloseView {

    void sendUserLoggedOutEvent();

    void redirectToOnBoardingScreen();

    void wipeDatabase();
}
