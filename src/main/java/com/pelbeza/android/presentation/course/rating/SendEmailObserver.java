package com.pelbeza.android.presentation.course.rating;

import com.pelbeza.android.domain.BaseCompletableObserver;

import unnamed.NullChecks;

/**
 * Tells the view whether sending the email completed or failed.
 */
public final class SendEmailObserver extends BaseCompletableObserver {
    private final SendEmailView sendEmailView;

    public SendEmailObserver(SendEmailView sendEmailView) {
        NullChecks.checkParameterNotNull(sendEmailView, "sendEmailView");
        this.sendEmailView = sendEmailView;
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameterNotNull(e, "e");
        // The base error handling runs first, then the view is told of the failure.
        super.onError(e);
        this.sendEmailView.onErrorSendingEmail();
    }

    @Override
    public void onComplete() {
        this.sendEmailView.onEmailSent();
    }
}
