/*
 * Contract for sending feedback fields, reporting the outcome through a Completable.
 */
package com.pelbeza.android.api.feedback;

import io.reactivex.Completable;

public interface ZendeskProvider {
    Completable sendFeedback(String subject, String message, String name, String email);
}
