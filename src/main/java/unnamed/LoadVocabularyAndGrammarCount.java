/*
 * Use case that computes the two counts shown on a next-up button: the number of vocabulary
 * entities matching the params, and the number of grammar topics for the user's last learning
 * language. buildUseCaseObservable builds both Singles, zips their results into a pair through
 * PairCreator, and ProgressMapper then turns the pair into a NextUpButtonState with the vocab
 * count first and the grammar count second. The grammar count ignores the params and takes its
 * language from session preferences.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class LoadVocabularyAndGrammarCount extends UseCase2<NextUpButtonState, LoadVocabularyAndGrammarCount.Params> {
    public final PostExecutionThread postExecutionThread;
    public final VocabRepository2 vocabRepository;
    public final GrammarReviewRepository grammarRepository;
    /**
     * Source of the last learning language used by loadGrammarCount.
     */
    public final SessionPreferencesDataSource sessionPreferences;

    public LoadVocabularyAndGrammarCount(PostExecutionThread postExecutionThread, VocabRepository2 vocabRepository, GrammarReviewRepository grammarRepository, SessionPreferencesDataSource sessionPreferences) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(vocabRepository, "vocabRepository");
        Intrinsics.checkNotNullParameter(grammarRepository, "grammarRepository");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        this.postExecutionThread = postExecutionThread;
        this.vocabRepository = vocabRepository;
        this.grammarRepository = grammarRepository;
        this.sessionPreferences = sessionPreferences;
    }

    /**
     * Counts grammar topics as the size of the topic list for the last learning language, e.g. a
     * list of 7 progress entries yields 7.
     */
    public final Single<Integer> loadGrammarCount() {
        GrammarReviewRepository grammarRepository = this.grammarRepository;
        Language lastLearningLanguage = this.sessionPreferences.getLastLearningLanguage();
        // Throws if session preferences hold no last learning language, before any repository work
        // starts.
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "sessionPreferences.lastLearningLanguage");
        // TopicListSizeMapper turns the loaded list into its size.
        Single<Integer> grammarCount = grammarRepository.loadGrammarProgress(lastLearningLanguage).Z().r(TopicListSizeMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(grammarCount, "grammarRepository.loadGr…ics.count()\n            }");
        return grammarCount;
    }

    public final Single<Integer> loadVocabCount(Params params) {
        // The last argument is built from an array of the course and interface languages, in that
        // order; vocab type, course language and strength values come straight from params.
        return this.vocabRepository.getNumberOfVocabEntities(params.getVocabType(), params.getCourseLanguage(), params.getStrengthValues(), ArrayUtils.k(new Language[]{params.getCourseLanguage(), params.getInterfaceLanguage()}));
    }

    @Override
    public Single<NextUpButtonState> buildUseCaseObservable(Params argument) {
        // The zipped Single emits once both counts succeed, and an error from either one fails it.
        Intrinsics.checkNotNullParameter(argument, "argument");
        Single<Integer> vocabCount = loadVocabCount(argument);
        Single<Integer> grammarCount = loadGrammarCount();
        PairCreator pairCreator = PairCreator.INSTANCE;
        Object obj = pairCreator;
        if (pairCreator != null) {
            // PairCreator is a Kotlin function reference, so it is wrapped in BiFunctionAdapter
            // before Single.zip receives it as a BiFunction.
            obj = new BiFunctionAdapter(pairCreator);
        }
        // The zip order fixes the pair: the vocab count is left and the grammar count right, e.g.
        // 40 vocab entities and 3 topics give the pair (40, 3).
        Single<NextUpButtonState> progress = Single.zip(vocabCount, grammarCount, (BiFunction) obj).r(ProgressMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(progress, "Single.zip(\n            …te(it.first, it.second) }");
        return progress;
    }

    public final GrammarReviewRepository getGrammarRepository() {
        return this.grammarRepository;
    }

    public final PostExecutionThread getPostExecutionThread() {
        return this.postExecutionThread;
    }

    public final SessionPreferencesDataSource getSessionPreferences() {
        return this.sessionPreferences;
    }

    public final VocabRepository2 getVocabRepository() {
        return this.vocabRepository;
    }

    /**
     * Arguments for one run, naming which vocab entities to count and for which languages and
     * strengths; all four are required to be non-null.
     */
    public static final class Params extends BaseInteractionArgument {
        public final Language courseLanguage;
        public final Language interfaceLanguage;
        /**
         * Passed unchanged to the vocab count query.
         */
        public final List<Integer> strengthValues;
        public final ReviewType vocabType;

        public Params(Language courseLanguage, Language interfaceLanguage, List<Integer> strengthValues, ReviewType vocabType) {
            super();
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
            Intrinsics.checkNotNullParameter(vocabType, "vocabType");
            this.courseLanguage = courseLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.strengthValues = strengthValues;
            this.vocabType = vocabType;
        }

        // Bit 8 of the mask selects the default review type.
        public Params(Language language, Language language2, List list, ReviewType reviewType, int i, DefaultConstructorMarker2 defaultConstructorMarker) {
            this(language, language2, list, (i & 8) != 0 ? ReviewType.SEEN : reviewType);
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final List<Integer> getStrengthValues() {
            return this.strengthValues;
        }

        public final ReviewType getVocabType() {
            return this.vocabType;
        }
    }

    /**
     * Turns the zipped pair into button state: left becomes the first count and right the second,
     * and the remaining arguments are fixed.
     */
    public static final class ProgressMapper<T, R> implements Function {
        public static final ProgressMapper INSTANCE = new ProgressMapper<>();

        public final NextUpButtonState apply(Pair3<Integer, Integer> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Counts are read through Number, so the pair's boxed Integers unbox directly.
            return new NextUpButtonState(((Number) it.getLeft()).intValue(), ((Number) it.getRight()).intValue(), false, null, 12, null);
        }

        @Override
        public Object apply(Object o) {
            return apply((Pair3) o);
        }
    }

    /**
     * Function reference to the two-argument Pair3 constructor, used as the zip combiner.
     */
    public static final class PairCreator extends FunctionReference implements Function2<Integer, Integer, Pair3<? extends Integer, ? extends Integer>> {
        public static final PairCreator INSTANCE = new PairCreator();

        public PairCreator() {
            super(2, Pair3.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 0);
        }

        @Override
        public final Pair3<Integer, Integer> invoke(Integer p1, Integer p2) {
            // Null counts are rejected here rather than stored in the pair.
            Intrinsics.checkNotNullParameter(p1, "p1");
            Intrinsics.checkNotNullParameter(p2, "p2");
            return new Pair3<>(p1, p2);
        }
    }

    public static final class TopicListSizeMapper<T, R> implements Function {
        public static final TopicListSizeMapper INSTANCE = new TopicListSizeMapper<>();

        /**
         * Any list works, including an empty one, which gives 0.
         */
        public final Integer apply(List<GrammarTopicProgress> topics) {
            Intrinsics.checkNotNullParameter(topics, "topics");
            return Integer.valueOf(topics.size());
        }

        @Override
        public Object apply(Object o) {
            return apply((List) o);
        }
    }
}
