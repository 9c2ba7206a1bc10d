/*
 * Deferred loader that, when called, reads the user's vocabulary entity. It uses the argument's
 * entity id, the learning language captured at creation and the argument's interface language. It
 * reaches the repository and the argument through the parent function object.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.concurrent.Callable;

final class ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3$1 implements Callable {
    final ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3 parent;
    final Language language;

    ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3$1(ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3 parent, Language language) {
        this.parent = parent;
        this.language = language;
    }

    @Override
    public final VocabularyEntity call() {
        return this.parent.useCase.vocabRepository.loadUserVocabularyEntity(this.parent.argument.getEntityId(), this.language, this.parent.argument.getInterfaceLanguage());
    }
}
