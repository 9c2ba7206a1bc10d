/*
 * Sends user feedback as a support request through the Zendesk SDK and reports the result as an
 * RxJava Completable. Nothing is sent until the Completable is subscribed. sendZendeskRequest then
 * sets the sender as an anonymous identity on the shared ZendeskConfig, submits a request built
 * from the subject and description, and completes or fails the emitter from the SDK callback.
 */
package com.pelbeza.android.data.feedback;

import android.util.Log;

import com.pelbeza.android.api.feedback.ZendeskProvider;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

public class ZendeskProviderImpl implements ZendeskProvider {
    public ZendeskProviderImpl() {}

    @Override
    public Completable sendFeedback(final String email, final String name, final String subject, final String description) {
        // Note the argument order: sendZendeskRequest takes name before email, the reverse of
        // sendFeedback.
        return Completable.create(emitter -> sendZendeskRequest(name, email, subject, description, emitter));
    }

    private void sendZendeskRequest(final String name, final String email, final String subject, final String description, final CompletableEmitter emitter) throws Exception {
        Log.e("NAME", name);
        Identity identity = new AnonymousIdentity.Builder()
                .withNameIdentifier(name)
                .withEmailIdentifier(email)
                .build();

        // The identity is global SDK state and must be set before createRequest so that the
        // request carries this sender.
        ZendeskConfig.INSTANCE.setIdentity(identity);
        ZendeskConfig.INSTANCE.provider().requestProvider().createRequest(buildCreateRequest(subject, description), new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest result) {
                emitter.onComplete();
            }

            @Override
            public void onError(ErrorResponse error) {
                // Subscribers get a RuntimeException holding only the reason text of the SDK
                // error.
                emitter.onError(new RuntimeException(error.getReason()));
            }
        });
    }

    private CreateRequest buildCreateRequest(final String subject, final String description) {
        CreateRequest request = new CreateRequest();
        request.setSubject(subject);
        request.setDescription(description);

        return request;
    }

}
