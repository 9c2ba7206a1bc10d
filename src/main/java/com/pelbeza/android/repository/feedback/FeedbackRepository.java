/*
 * Passes feedback straight through to an API data source. It adds no checks, caching or changes of
 * its own.
 */
package com.pelbeza.android.repository.feedback;

import io.reactivex.Completable;

public class FeedbackRepository {
    private final FeedbackApiDataSource apiDataSource;

    public FeedbackRepository(FeedbackApiDataSource feedbackApiDataSource) {
        this.apiDataSource = feedbackApiDataSource;
    }

    public Completable sendFeedback(String category, String message, String contact, String extra) {
        // The Completable comes back unchanged, so any error from the data source reaches the
        // caller.
        return this.apiDataSource.sendFeedback(category, message, contact, extra);
    }
}
