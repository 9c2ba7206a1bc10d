/*
 * Meets the repository's feedback contract by passing all four fields, in the same order, to a
 * ZendeskProvider and returning its Completable unchanged, adding no validation or threading.
 */
package com.pelbeza.android.api.feedback;

import com.pelbeza.android.repository.feedback.FeedbackApiDataSource;

import io.reactivex.Completable;

public class ZendeskFeedbackDataSource implements FeedbackApiDataSource {

    private final ZendeskProvider zendeskProvider;

    public ZendeskFeedbackDataSource(ZendeskProvider zendeskProvider) {
        this.zendeskProvider = zendeskProvider;
    }

    @Override
    public Completable sendFeedback(String subject, String message, String name, String email) {
        return zendeskProvider.sendFeedback(subject, message, name, email);
    }
}
