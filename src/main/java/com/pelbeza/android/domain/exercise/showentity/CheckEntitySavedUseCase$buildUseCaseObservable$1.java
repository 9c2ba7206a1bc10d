/*
 * Deferred check that, when called, loads the user's last learning language and asks the
 * vocabulary repository whether the argument's entity is a favourite in it. call boxes the boolean
 * result for fromCallable. A CantLoadLastCourseException is declared and propagates to the caller.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;

import java.util.concurrent.Callable;

final class CheckEntitySavedUseCase$buildUseCaseObservable$1<V> implements Callable {
    final CheckEntitySavedUseCase useCase;
    final CheckEntitySavedUseCase.InteractionArgument argument;

    @Override
    public Object call() throws CantLoadLastCourseException {
        return checkEntitySaved();
    }

    public final boolean checkEntitySaved() throws CantLoadLastCourseException {
        return this.useCase.vocabRepository.isEntityFavourite(this.argument.getEntityId(), this.useCase.userRepository.loadLastLearningLanguage());
    }

    CheckEntitySavedUseCase$buildUseCaseObservable$1(CheckEntitySavedUseCase useCase, CheckEntitySavedUseCase.InteractionArgument argument) {
        this.useCase = useCase;
        this.argument = argument;
    }
}
