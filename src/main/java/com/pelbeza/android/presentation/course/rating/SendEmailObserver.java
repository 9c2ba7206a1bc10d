/*
 * Reports a completable email send to a SendEmailView. Completion calls onEmailSent. An error
 * first passes through the base handler and then triggers onErrorSendingEmail.
 */
package com.pelbeza.android.presentation.course.rating;

import com.pelbeza.android.domain.BaseCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailObserver extends BaseCompletableObserver {
    private final SendEmailView sendEmailView;

    public SendEmailObserver(SendEmailView sendEmailView) {
        Intrinsics.checkNotNullParameter(sendEmailView, "sendEmailView");
        this.sendEmailView = sendEmailView;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.sendEmailView.onErrorSendingEmail();
    }

    @Override
    public void onComplete() {
        this.sendEmailView.onEmailSent();
    }
}
