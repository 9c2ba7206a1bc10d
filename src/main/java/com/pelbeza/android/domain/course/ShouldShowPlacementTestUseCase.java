/*
 * Answers whether a placement test should be offered for a default learning language.
 * buildUseCaseObservable wraps the user lookup in Observable.fromCallable, so the user is loaded
 * only when subscribed. Each subscription loads the user again and emits one Boolean or an error.
 * The rule itself lives in isPlacementTestNeeded, which the callable invokes with the loaded user.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class ShouldShowPlacementTestUseCase extends ObservableUseCase<Boolean, ShouldShowPlacementTestUseCase.InteractionArgument> {
    /**
     * Package-private so the callable can load the logged user.
     */
    final UserRepository userRepository;
    
    public ShouldShowPlacementTestUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
    
    @Override
    public Observable<Boolean> buildUseCaseObservable(ShouldShowPlacementTestUseCase.InteractionArgument baseInteractionArgument) {
        Observable<Boolean> observable;
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        observable = Observable.fromCallable(new ShouldShowPlacementTestUseCase$buildUseCaseObservable$1(this, baseInteractionArgument));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026user, language)\n        }");
        return observable;
    }
    
    final boolean isPlacementTestNeeded(User user, Language language) {
        boolean needed;
        // True only when the user is not yet learning the language and the user's first-time flag
        // for it holds; if the user already learns it, the second check is not evaluated.
        if (!user.isUserLearningLanguage(language) && user.shouldShowPlacementTestForTheFirstTime(language)) {
            needed = true;
        }
        else {
            needed = false;
        }
        return needed;
    }

    /**
     * Carries the language to test; a null language is rejected on construction.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language defaultLearningLanguage;

        public InteractionArgument(Language language) {
            Intrinsics.checkNotNullParameter(language, "defaultLearningLanguage");
            this.defaultLearningLanguage = language;
        }

        public final Language getDefaultLearningLanguage() {
            return defaultLearningLanguage;
        }

    }
}
