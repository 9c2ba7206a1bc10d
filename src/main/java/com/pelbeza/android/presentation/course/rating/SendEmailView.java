/*
 * Callbacks for a screen that sends an email and can disable its submit button.
 */
package com.pelbeza.android.presentation.course.rating;

public interface SendEmailView {
    void disableSubmitButton();

    void onEmailSent();

    void onErrorSendingEmail();
}
