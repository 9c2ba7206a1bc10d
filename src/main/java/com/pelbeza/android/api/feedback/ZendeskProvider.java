package com.pelbeza.android.api.feedback;

import unnamed.FeedbackCall;

/**
 * Sends one feedback message; argument order is subject, message, name, email.
 */
public interface ZendeskProvider {
    FeedbackCall sendFeedback(String subject, String message, String name, String email);
}
