/*
 * An observable use case that loads a user's saved vocabulary. The interface language comes from
 * the argument and is passed to the vocabulary repository. Whatever the repository emits is passed
 * on with each list unchanged, typed as the use case's declared output. The base class receives
 * the post-execution thread.
 */
package com.pelbeza.android.domain.vocab;

import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the vocabulary the logged user has saved in the course being learnt, translated into the
 * interface language, as the vocabulary repository has it.
 */
public final class LoadUserVocabularyUseCase extends ObservableUseCase<List<? extends VocabularyEntity>, LoadUserVocabularyUseCase.InteractionArgument> {
    private final VocabRepository vocabRepository;
    private final ProgressRepository progressRepository;

    /**
     * Takes the repositories first and the post-execution thread last, unlike the other use cases
     * here, which put the thread first. Callers and factories must match this order.
     */
    public LoadUserVocabularyUseCase(VocabRepository vocabRepository, ProgressRepository progressRepository, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        this.vocabRepository = vocabRepository;
        this.progressRepository = progressRepository;
    }

    @Override
    public Observable<List<? extends VocabularyEntity>> buildUseCaseObservable(InteractionArgument argument) {
        // The identity map keeps each emitted list as it is, so one repository emission gives one
        // emission here. The repository's completion and errors pass through untouched.
        return this.vocabRepository.loadUserVocabulary(argument.getInterfaceLanguage()).map(vocabulary -> vocabulary);
    }

    /**
     * Holds only the interface language, stored without a null check.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language interfaceLanguage;

        public InteractionArgument(Language interfaceLanguage) {
            this.interfaceLanguage = interfaceLanguage;
        }

        public Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }
    }
}
