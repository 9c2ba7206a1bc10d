/*
 * Observer for an entity favourite-status change that, after the base observer's own handling,
 * forwards each emitted entity or any error to the exercise view.
 */
package com.pelbeza.android.presentation.course.exercise.showentity;

import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class ChangeEntityObserver extends BaseObservableObserver<VocabularyEntity> {
    private final ShowEntityExerciseView view;

    public ChangeEntityObserver(ShowEntityExerciseView view) {
        super();

        this.view = view;
    }

    /**
     * The view is told only that the change failed; the throwable is not passed on.
     */
    public void onError(java.lang.Throwable e) {
        super.onError(e);

        this.view.onEntityChangeFailed();
    }

    public void onNext(com.pelbeza.android.common.course.model.VocabularyEntity vocabularyEntity) {
        super.onNext(vocabularyEntity);

        this.view.onEntityChanged(vocabularyEntity);
    }
}
