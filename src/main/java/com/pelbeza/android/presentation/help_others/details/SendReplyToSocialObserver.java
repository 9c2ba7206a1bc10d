/*
 * Finishes a reply send: any emitted result closes the reply screen, while an error undoes the
 * sending state that the presenter set up.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.domain.BaseObservableObserver;

public final class SendReplyToSocialObserver extends BaseObservableObserver<String> {

    private final SocialReplyView view;

    public SendReplyToSocialObserver(
            SocialReplyView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.showErrorMessage(e);
        // Discards the recorded audio and restores the button and loader that sendReply hid or
        // showed.
        this.view.deleteAudioFile();
        this.view.showFab();
        this.view.hideLoading();
    }

    @Override
    public void onNext(String result) {
        this.view.close();
    }
}
