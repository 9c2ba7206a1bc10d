/*
 * Closes the select-friends view once saving the conversation exercise with a friend ends, whether
 * it completes or fails. On failure the base error handler runs first.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectView;

public class SaveConversationExerciseWithFriendObserver extends BaseCompletableObserver {
    private final SelectFriendsToCorrectView selectFriendsToCorrectView;

    public SaveConversationExerciseWithFriendObserver(SelectFriendsToCorrectView view) {
        this.selectFriendsToCorrectView = view;
    }

    @Override
    public void onComplete() {
        this.selectFriendsToCorrectView.close();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.selectFriendsToCorrectView.close();
    }
}
