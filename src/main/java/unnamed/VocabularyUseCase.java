/*
 * Use case that loads the user's vocabulary and turns it into sorted UI phrases. The repository is
 * queried with the interface language, review type and strength values, and the entities are
 * mapped to phrases using the learning and interface languages. Phrases with an empty
 * learning-language text are dropped before sorting. User events are synced first, and any error,
 * whether from the sync or the load, resubscribes to the plain load.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VocabularyUseCase extends UseCase<List<? extends VocabularyPhrase>, VocabularyUseCase.LoadVocabularyArgument> {

    public final VocabRepository2 vocabRepository;
    public final ProgressRepository progressRepository;

    public VocabularyUseCase(VocabRepository2 vocabRepository,
                             ProgressRepository progressRepository,
                             PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(vocabRepository, "vocabRepository");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.vocabRepository = vocabRepository;
        this.progressRepository = progressRepository;
    }

    /**
     * Converts repository entities to phrases using the argument's learning and interface
     * languages, in that order.
     */
    public final List<VocabularyPhrase> toUiVocabulary(
            List<VocabEntity> it,
            LoadVocabularyArgument argument
    ) {
        return VocabularyMapper.toUi(
                it,
                argument.getLearningLanguage(),
                argument.getInterfaceLanguage()
        );
    }

    /**
     * Copies only phrases whose learning-language text is non-empty into a new collection, then
     * sorts that copy with PhraseComparator. For example, phrases with texts "hola", "" and
     * "adios" give a sorted list of the two non-empty ones; an empty input gives an empty list.
     */
    public final List<VocabularyPhrase> filterAndSortVocabulary(List<? extends VocabularyPhrase> list) {
        Collection<VocabularyPhrase> collection = new ArrayList<>();

        for (VocabularyPhrase vocabularyPhrase : list) {
            if (vocabularyPhrase.getPhraseLearningLanguage().length() > 0) {
                collection.add(vocabularyPhrase);
            }
        }

        return CollectionUtils.sortedWith(collection, new PhraseComparator<VocabularyPhrase>());
    }


    @Override
    public Observable<List<VocabularyPhrase>> buildUseCaseObservable(LoadVocabularyArgument argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // Building this chain does not query the repository; the query runs only when something
        // subscribes, so the same chain can serve as both the main path and the fallback below.
        final Observable loadUserVocab = vocabRepository.
                loadUserVocabulary(
                        argument.getInterfaceLanguage(),
                        argument.getVocabType(),
                        argument.getStrengthValues()
                )
                .map(new Function<List<VocabEntity>, List<VocabularyPhrase>>() {
                    @Override
                    public final List<VocabularyPhrase> apply(List<VocabEntity> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return toUiVocabulary(it, argument);
                    }
                })
                .map(new Function<List<? extends VocabularyPhrase>, List<? extends VocabularyPhrase>>() {
                    @Override
                    public final List<VocabularyPhrase> apply(List<? extends VocabularyPhrase> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return filterAndSortVocabulary(it);
                    }
                });

        // The load starts only after the sync completes. If the sync fails, the load runs once
        // through onErrorResumeNext. If the load itself fails after a good sync, it is
        // resubscribed once, and a second error reaches the subscriber.
        final Observable<List<VocabularyPhrase>> syncedVocab = progressRepository
                .syncUserEvents()
                .andThen(loadUserVocab)
                .onErrorResumeNext(loadUserVocab);

        Intrinsics.checkNotNullExpressionValue(syncedVocab, "progressRepository.syncU\u2026ResumeNext(loadUserVocab)");
        return syncedVocab;
    }

    /**
     * Inputs for one vocabulary load: the interface language and the strength values filter the
     * repository query, the review type selects which vocabulary is loaded, and the learning
     * language is used only when mapping to UI phrases.
     */
    public static final class LoadVocabularyArgument extends BaseInteractionArgument {

        public final Language interfaceLanguage;
        public final List<Integer> strengthValues;
        public final ReviewType vocabType;
        public final Language learningLanguage;

        public LoadVocabularyArgument(Language interfaceLanguage, List<Integer> strengthValues,
                                      ReviewType vocabType, Language learningLanguage) {
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
            Intrinsics.checkNotNullParameter(vocabType, "vocabType");
            Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");

            this.interfaceLanguage = interfaceLanguage;
            this.strengthValues = strengthValues;
            this.vocabType = vocabType;
            this.learningLanguage = learningLanguage;
        }

        // Constructor for default parameters: bit 4 of the mask selects ReviewType.SEEN as vocab type.
        public LoadVocabularyArgument(Language interfaceLanguage, List strengthValues,
                                      ReviewType vocabType, Language learningLanguage, int i, DefaultConstructorMarker2 defaultConstructorMarker2) {
            // Only the value-4 bit is tested; other mask bits have no effect and the marker
            // argument is ignored.
            this(interfaceLanguage, strengthValues,
                    ((i & 4) != 0) ? ReviewType.SEEN : vocabType,
                    learningLanguage);
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final Language getLearningLanguage() {
            return this.learningLanguage;
        }

        public final List<Integer> getStrengthValues() {
            return this.strengthValues;
        }

        public final ReviewType getVocabType() {
            return this.vocabType;
        }
    }
}
