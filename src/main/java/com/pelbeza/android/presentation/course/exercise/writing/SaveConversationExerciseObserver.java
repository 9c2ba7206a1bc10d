/*
 * Completable observer for saving a conversation answer. It closes the view on completion; on
 * error it runs the base handling first, then shows the save error.
 */
package com.pelbeza.android.presentation.course.exercise.writing;

import com.pelbeza.android.domain.BaseCompletableObserver;

public class SaveConversationExerciseObserver extends BaseCompletableObserver {

    private ConversationExerciseView view;

    public SaveConversationExerciseObserver(ConversationExerciseView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        view.closeView();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.showErrorSavingWritingExercise();
    }
}
