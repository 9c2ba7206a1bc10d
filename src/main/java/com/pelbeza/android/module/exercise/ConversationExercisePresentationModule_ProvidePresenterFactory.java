/*
 * Dagger factory for conversation exercise presenters. get() forwards to provideInstance, which
 * takes a use case from the provider and passes it to proxyProvidePresenter; that method calls the
 * module and rejects a null result. The constructor and create() only store the module and
 * provider, so nothing is built until get() runs.
 */
package com.pelbeza.android.module.exercise;

import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationExercisePresentationModule_ProvidePresenterFactory implements Factory<ConversationExercisePresenter> {
    private final ConversationExercisePresentationModule module;

    /**
     * Read lazily: each presenter build asks this provider for a use case, and the constructor
     * never does.
     */
    private final Provider<SaveConversationExerciseAnswerUseCase> saveAnswerUseCaseProvider;

    public ConversationExercisePresentationModule_ProvidePresenterFactory(ConversationExercisePresentationModule module, Provider<SaveConversationExerciseAnswerUseCase> saveAnswerUseCaseProvider) {
        this.module = module;
        this.saveAnswerUseCaseProvider = saveAnswerUseCaseProvider;
    }


    @Override
    public ConversationExercisePresenter get() {
        return provideInstance(module, saveAnswerUseCaseProvider);
    }

    /**
     * Static so callers can build a presenter from a module and provider without holding a factory
     * instance.
     */
    public static ConversationExercisePresenter provideInstance(ConversationExercisePresentationModule module, Provider<SaveConversationExerciseAnswerUseCase> saveAnswerUseCaseProvider) {
        return proxyProvidePresenter(module, saveAnswerUseCaseProvider.get());
    }

    public static ConversationExercisePresentationModule_ProvidePresenterFactory create(ConversationExercisePresentationModule module, Provider<SaveConversationExerciseAnswerUseCase> saveAnswerUseCaseProvider) {
        return new ConversationExercisePresentationModule_ProvidePresenterFactory(module, saveAnswerUseCaseProvider);
    }


    public static ConversationExercisePresenter proxyProvidePresenter(ConversationExercisePresentationModule module, SaveConversationExerciseAnswerUseCase saveAnswerUseCase) {
        // Preconditions.checkNotNull throws NullPointerException with the message below if the
        // module returns null, so get() either yields a presenter or fails.
        return Preconditions.checkNotNull(
                module.providePresenter(saveAnswerUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
