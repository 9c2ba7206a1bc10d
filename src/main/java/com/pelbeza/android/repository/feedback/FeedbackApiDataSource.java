/*
 * Declares the single call that sends one feedback entry as a Completable.
 */
package com.pelbeza.android.repository.feedback;

import io.reactivex.Completable;

public interface FeedbackApiDataSource {
    Completable sendFeedback(String category, String message, String contact, String extra);
}
