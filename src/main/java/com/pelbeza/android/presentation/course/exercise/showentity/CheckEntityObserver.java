/*
 * Observer for an entity's saved-status check. Each emitted value is unboxed from Boolean and
 * passed to the view as a pre-saved flag, while an error makes the view show the entity as not
 * saved.
 */
package com.pelbeza.android.presentation.course.exercise.showentity;

import com.pelbeza.android.domain.BaseObservableObserver;

public final class CheckEntityObserver extends BaseObservableObserver {
    private final ShowEntityExerciseView view;

    public CheckEntityObserver(ShowEntityExerciseView view) {
        super();

        this.view = view;
    }

    public final com.pelbeza.android.presentation.course.exercise.showentity.ShowEntityExerciseView getView() {
        return this.view;
    }

    // The emitted value is a Boolean; unbox it and handle it as a primitive
    @Override
    public void onNext(Object value) {
        // Emitted values must be non-null Booleans; anything else fails the cast or the unboxing.
        onNext(((Boolean) value).booleanValue());
    }

    public void onError(java.lang.Throwable e) {
        super.onError(e);

        this.view.showEntityNotSaved();
    }

    /**
     * The base handling runs before the view is updated.
     */
    public void onNext(boolean isSaved) {
        super.onNext(isSaved);

        this.view.setEntityPreSaved(isSaved);
    }
}
