/*
 * Passes the outcome of a completable operation to a UserPremiumView. Completion reports that the
 * user became premium, and an error shows a connection error.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.domain.BaseCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UserMadePremiumObserver extends BaseCompletableObserver {

    private final UserPremiumView userPremiumView;

    public UserMadePremiumObserver(UserPremiumView userPremiumView) {
        Intrinsics.checkNotNull(userPremiumView, "view");
        this.userPremiumView = userPremiumView;
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNull(throwable, "e");
        // Base error handling runs first, and only then is the view told.
        super.onError(throwable);
        userPremiumView.showConnectionError();
    }

    @Override
    public void onComplete() {
        userPremiumView.onUserBecomePremium();
    }
}
