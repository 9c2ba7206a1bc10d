/*
 * Shows a vote-specific error when sending a thumbs vote fails; emitted votes are not handled
 * here, so a success leaves the view unchanged.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class SendVoteToSocialObserver extends BaseObservableObserver<UserVote> {

    private final SocialDetailsView view;

    public SendVoteToSocialObserver(
            SocialDetailsView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.showVoteErrorMessage();
    }
}
