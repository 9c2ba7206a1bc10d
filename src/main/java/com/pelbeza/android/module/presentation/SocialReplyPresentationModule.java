/*
 * Holds the reply view and builds a SocialReplyPresenter from it, a subscription and the use case
 * that sends a reply.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendReplyToSocialUseCase;
import com.pelbeza.android.presentation.help_others.details.SocialReplyPresenter;
import com.pelbeza.android.presentation.help_others.details.SocialReplyView;

public class SocialReplyPresentationModule {
    private final SocialReplyView view;

    public SocialReplyPresentationModule(SocialReplyView view) {
        this.view = view;
    }

    /**
     * Arguments are not null-checked here, and each call returns a new presenter tied to the same
     * view.
     */
    public SocialReplyPresenter providePresenter(PelbezaCompositeSubscription subscription, SendReplyToSocialUseCase useCase) {
        return new SocialReplyPresenter(subscription, this.view, useCase);
    }
}
