/*
 * Loads the user's saved vocabulary from the repository for an interface language, a review type
 * and a set of strength values. It maps the entities to UI phrases using the learning and
 * interface languages, drops phrases whose learning-language text is empty, and sorts the rest.
 * LoadVocabularyArgument carries these inputs, and its extra constructor uses SEEN as the review
 * type when bit value 4 of its mask is set.
 */
package unnamed;

import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadVocabularyUseCase extends UseCase<List<? extends VocabularyPhrase>, LoadVocabularyUseCase.LoadVocabularyArgument> {
    public final VocabRepository2 vocabRepository;

    public LoadVocabularyUseCase(VocabRepository2 vocabRepository2, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        this.vocabRepository = vocabRepository2;
    }

    public final List<VocabularyPhrase> mapToUiModels(List<VocabEntity> list, LoadVocabularyArgument loadVocabularyArgument) {
        // The learning language is passed before the interface language.
        return VocabUiMappers.toUi(list, loadVocabularyArgument.getLearningLanguage(), loadVocabularyArgument.getInterfaceLanguage());
    }

    /**
     * Phrases with empty learning-language text are removed before sorting. PhraseComparator
     * orders the rest by their text without accents and articles.
     */
    public final List<VocabularyPhrase> sortAlphabetically(List<? extends VocabularyPhrase> list) {
        Collection<VocabularyPhrase> arrayList = new ArrayList<>();
        for (VocabularyPhrase vocabularyPhrase : list) {
            if (vocabularyPhrase.getPhraseLearningLanguage().length() > 0) {
                arrayList.add(vocabularyPhrase);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new PhraseComparator<>());
    }

    @Override
    public Observable<List<VocabularyPhrase>> buildUseCaseObservable(LoadVocabularyArgument loadVocabularyArgument) {
        VocabRepository2 vocabRepository2 = this.vocabRepository;
        Language interfaceLanguage = loadVocabularyArgument.getInterfaceLanguage();
        ReviewType vocabType = loadVocabularyArgument.getVocabType();
        List<Integer> strengthValues = loadVocabularyArgument.getStrengthValues();
        // The repository is queried with the interface language. Every emitted list is mapped and
        // then sorted, so subscribers receive a sorted list for each emission.
        Observable<List<VocabularyPhrase>> observable = vocabRepository2.loadUserVocabularyFromDb(interfaceLanguage, vocabType, strengthValues)
                .map(it -> mapToUiModels(it, loadVocabularyArgument))
                .map(it -> sortAlphabetically(it));
        return observable;
    }

    public static final class LoadVocabularyArgument extends BaseInteractionArgument {
        public final Language interfaceLanguage;
        public final List<Integer> strengthValues;
        public final ReviewType vocabType;
        /**
         * Used only when mapping entities to UI models, not in the repository query.
         */
        public final Language learningLanguage;

        public LoadVocabularyArgument(Language language, List<Integer> list, ReviewType reviewType, Language language2) {
            this.interfaceLanguage = language;
            this.strengthValues = list;
            this.vocabType = reviewType;
            this.learningLanguage = language2;
        }

        /**
         * Default-argument form: when bit value 4 of i is set, reviewType is replaced by SEEN, and
         * other bits have no effect. For example, i = 4 gives SEEN, while i = 0 keeps the
         * reviewType that was passed.
         */
        public LoadVocabularyArgument(Language language, List list, ReviewType reviewType, Language language2, int i, DefaultConstructorMarker2 defaultConstructorMarker2) {
            this(language, list, (i & 4) != 0 ? ReviewType.SEEN : reviewType, language2);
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
