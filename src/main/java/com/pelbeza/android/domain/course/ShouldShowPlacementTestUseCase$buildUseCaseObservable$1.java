/*
 * Computes, when run through Observable.fromCallable, whether the placement test should be shown.
 * It loads the logged user, then applies the use case's rule with the argument's default learning
 * language.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.common.profile.model.User;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

final class ShouldShowPlacementTestUseCase$buildUseCaseObservable$1<V> implements Callable<Boolean> {
    final ShouldShowPlacementTestUseCase useCase;
    final ShouldShowPlacementTestUseCase.InteractionArgument interactionArgument;

    ShouldShowPlacementTestUseCase$buildUseCaseObservable$1(ShouldShowPlacementTestUseCase useCase, ShouldShowPlacementTestUseCase.InteractionArgument interactionArgument) {
        this.useCase = useCase;
        this.interactionArgument = interactionArgument;
    }
    
    @Override
    public final Boolean call() throws CantLoadLoggedUserException {
        // Reads the repository field directly, which is why the use case keeps it package-private;
        // a CantLoadLoggedUserException thrown here becomes the observable's error.
        final User loggedUser = this.useCase.userRepository.loadLoggedUser();
        final Language defaultLearningLanguage = this.interactionArgument.getDefaultLearningLanguage();
        final ShouldShowPlacementTestUseCase useCase = this.useCase;
        // A null user stops here with an exception before the rule runs.
        Intrinsics.checkNotNullExpressionValue(loggedUser, "user");
        return useCase.isPlacementTestNeeded(loggedUser, defaultLearningLanguage);
    }
}
