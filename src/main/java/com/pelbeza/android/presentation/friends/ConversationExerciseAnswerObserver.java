/*
 * Delivers a loaded conversation exercise answer to the select-friends-to-correct view. The base
 * onNext runs before the view receives the answer. If loading fails, the base error handler runs
 * and then the view is told it is closing.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectView;

public class ConversationExerciseAnswerObserver extends BaseObservableObserver<ConversationExerciseAnswer> {
    private SelectFriendsToCorrectView selectFriendsToCorrectView;

    public ConversationExerciseAnswerObserver(SelectFriendsToCorrectView view) {
        this.selectFriendsToCorrectView = view;
    }

    @Override
    public void onNext(ConversationExerciseAnswer userTranslationValue) {
        super.onNext(userTranslationValue);
        this.selectFriendsToCorrectView.onWritingExerciseAnswerLoaded(userTranslationValue);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.selectFriendsToCorrectView.onViewClosing();
    }
}
