/*
 * Turns a repository update into a Completable use case. The caller passes the language in an
 * InteractionArgument. buildUseCaseObservable wraps the repository's update of the default
 * learning language, so the work waits for a subscriber. The base class receives the
 * post-execution thread.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Completable;

/**
 * Makes the given language the logged user's default learning language; completes once the user
 * repository has uploaded it.
 */
public final class UploadUserDefaultLanguageUseCase extends CompletableUseCase<UploadUserDefaultLanguageUseCase.InteractionArgument> {
    /**
     * The only collaborator, set once in the constructor and used on each subscription.
     */
    private final UserRepository userRepository;

    public UploadUserDefaultLanguageUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(InteractionArgument argument) {
        // fromAction defers the repository call until subscription, so building the Completable
        // uploads nothing. Each subscription repeats the update, and an exception from the call
        // reaches the subscriber as onError instead of being thrown here.
        return Completable.fromAction(() -> this.userRepository.updateUserDefaultLearningLanguage(argument.getLanguage()));
    }

    /**
     * Carries the one input the use case reads. The language is stored as given, with no null
     * check.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language language;

        public InteractionArgument(Language language) {
            this.language = language;
        }

        public Language getLanguage() {
            return this.language;
        }
    }
}
