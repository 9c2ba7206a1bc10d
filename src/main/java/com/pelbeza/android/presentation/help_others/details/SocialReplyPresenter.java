/*
 * Sends a reply to a comment, optionally with audio, and hands the outcome to
 * SendReplyToSocialObserver, which closes the screen or reverts the sending state.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendReplyToSocialUseCase;

public final class SocialReplyPresenter extends BasePresenter {

    private final SocialReplyView view;
    private final SendReplyToSocialUseCase sendReplyToSocialUseCase;

    public SocialReplyPresenter(
            PelbezaCompositeSubscription pelbezaCompositeSubscription,
            SocialReplyView view,
            SendReplyToSocialUseCase sendReplyToSocialUseCase) {
        super(pelbezaCompositeSubscription);
        this.view = view;
        this.sendReplyToSocialUseCase = sendReplyToSocialUseCase;
    }

    public final void sendReply(String commentId, String body, String audioPath,
            float duration) {
        // The keyboard, loader and button change before the request starts; on error the observer
        // shows the button and hides the loader again, so these steps must stay paired with it.
        this.view.hideKeyboard();
        this.view.showLoading();
        this.view.hideFab();
        addSubscription(this.sendReplyToSocialUseCase.execute(
                new SendReplyToSocialObserver(this.view),
                new SendReplyToSocialUseCase.InteractionArgument(commentId, body, audioPath, duration)));
    }
}
