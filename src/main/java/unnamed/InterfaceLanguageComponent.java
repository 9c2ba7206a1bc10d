/*
 * Dependency graph for the grammar review screen. Builder collects the application-wide component
 * and the fragment, the constructor wires the exercise mapper providers in initialize, and inject
 * fills the fragment's fields. Everything needed from outside this screen comes from
 * applicationComponent getters, each passed through y98.c with a message that forbids a null
 * result. The presenter and its three use cases are built anew on every call, so each injection
 * gets fresh instances; only the combined review mapper comes from a stored provider, wrapped by
 * z98.a.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class InterfaceLanguageComponent implements GrammarReviewComponent {
    /**
     * Each per-exercise provider below is assigned in initialize and passed into the combined
     * review mapper.
     */
    public mv8<GrammarVideoUIDomainMapper> videoMapperProvider;
    public mv8<GrammarReadingUIDomainMapper> readingMapperProvider;
    /**
     * The only mapper provider read after initialize; the other providers exist to build it.
     */
    public mv8<GrammarReviewUiDomainMapper> grammarReviewUiDomainMapperProvider;
    public mv8<GrammarSentenceUIDomainMapper> sentenceMapperProvider;
    public mv8<GrammarTipUIDomainMapper> tipMapperProvider;
    public mv8<GrammarTipTableUIDomainMapper> tipTableMapperProvider;
    public mv8<GrammarTypingUIDomainMapper> typingMapperProvider;
    public mv8<GrammarMCQUIDomainMapper> mcqMapperProvider;
    public mv8<GrammarGapsUIDomainMapper> gapsMapperProvider;
    public mv8<GrammarGapsTableUIDomainMapper> gapsTableMapperProvider;
    public mv8<GrammarGapsMultiTableUIDomainMapper> gapsMultiTableMapperProvider;
    public mv8<GrammarDictationUIDomainMapper> dictationMapperProvider;
    public mv8<GrammarTrueFalseUIDomainMapper> trueFalseMapperProvider;
    public mv8<GrammarHighlighterUIDomainMapper> highlighterMapperProvider;
    public mv8<GrammarPhraseBuilderUIDomainMapper> phraseBuilderMapperProvider;
    public mv8<GrammarMatchingUIDomainMapper> matchingMapperProvider;
    public mv8<GrammarGapsSentenceUIDomainMapper> gapsSentenceMapperProvider;
    public mv8<GrammarSelectUIDomainMapper> selectMapperProvider;
    public mv8<GrammarMeaningUIDomainMapper> meaningMapperProvider;
    public mv8<GrammarFlashcardUIDomainMapper> flashcardMapperProvider;
    public mv8<GrammarSpeakingUIDomainMapper> speakingMapperProvider;
    public mv8<GrammarWritingUIDomainMapper> writingMapperProvider;
    public mv8<GrammarDialogueUIDomainMapper> dialogueMapperProvider;
    public mv8<GrammarImageUIDomainMapper> imageMapperProvider;
    public mv8<GrammarListeningUIDomainMapper> listeningMapperProvider;
    public mv8<GrammarSortingUIDomainMapper> sortingMapperProvider;
    public mv8<GrammarOrderingUIDomainMapper> orderingMapperProvider;
    /**
     * Source of the shared app-level dependencies; each getter result is checked before use.
     */
    public final ApplicationComponent applicationComponent;
    public final GrammarReviewFragment grammarReviewFragment;

    /**
     * The providers must be wired before any getter runs, since getLoadGrammarExercisesUseCase
     * reads one of them.
     */
    public InterfaceLanguageComponent(ApplicationComponent applicationComponent, GrammarReviewFragment grammarReviewFragment) {
        this.applicationComponent = applicationComponent;
        this.grammarReviewFragment = grammarReviewFragment;
        initialize(applicationComponent, grammarReviewFragment);
    }

    /**
     * Entry point for creating the component; appComponent and fragment must both be given before
     * build.
     */
    public static GrammarReviewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, so repeated injections never share one.
     */
    public final GrammarReviewPresenter getGrammarReviewPresenter() {
        // Passes the fragment, a new CompositeSubscription, the three use cases, session
        // preferences, the interface language and its own TranslationMapUIDomainMapper.
        return new GrammarReviewPresenter(new CompositeSubscription(), this.grammarReviewFragment, getLoadGrammarReviewUseCase(), getGrammarReviewUseCase(), getLoadGrammarExercisesUseCase(), (UserDataStorage) y98.c(this.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (Language) y98.c(this.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"), new TranslationMapUIDomainMapper());
    }

    public final GrammarReviewUseCase getGrammarReviewUseCase() {
        return new GrammarReviewUseCase((GrammarReviewRepository) y98.c(this.applicationComponent.getGrammarRepository(), "Cannot return null from a non-@Nullable component method"), (PostExecutionThread) y98.c(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadGrammarExercisesUseCase getLoadGrammarExercisesUseCase() {
        // Unlike the other two use cases, this one also takes an instance from the combined review
        // mapper provider, fetched on each call.
        return new LoadGrammarExercisesUseCase((GrammarReviewRepository) y98.c(this.applicationComponent.getGrammarRepository(), "Cannot return null from a non-@Nullable component method"), this.grammarReviewUiDomainMapperProvider.get(), (PostExecutionThread) y98.c(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadGrammarReviewUseCase getLoadGrammarReviewUseCase() {
        // Uses the same repository and thread as the other use cases, in the reverse argument
        // order.
        return new LoadGrammarReviewUseCase((PostExecutionThread) y98.c(this.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (GrammarReviewRepository) y98.c(this.applicationComponent.getGrammarRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final void initialize(ApplicationComponent applicationComponent, GrammarReviewFragment grammarReviewFragment) {
        // The sentence mapper provider is assigned inside this call's arguments and read by later
        // lines (tip table, gaps sentence, meaning, dialogue), so this line must stay first or
        // those would receive null.
        this.tipMapperProvider = GrammarTipUIDomainMapper_Factory.create(this.sentenceMapperProvider = GrammarSentenceUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create()), ExpressionUIDomainMapper_Factory.create());
        this.tipTableMapperProvider = GrammarTipTableUIDomainMapper_Factory.create(this.sentenceMapperProvider, ExpressionUIDomainMapper_Factory.create());
        // Most mappers take only an expression mapper provider, each from its own
        // ExpressionUIDomainMapper_Factory.create() call.
        this.typingMapperProvider = GrammarTypingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        // The MCQ and matching mappers also receive a TranslationMapUIDomainMapper provider from a
        // separate create call.
        this.mcqMapperProvider = GrammarMCQUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
        this.gapsMapperProvider = GrammarGapsUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.gapsTableMapperProvider = GrammarGapsTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.gapsMultiTableMapperProvider = GrammarGapsMultiTableUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.dictationMapperProvider = GrammarDictationUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.trueFalseMapperProvider = GrammarTrueFalseUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.highlighterMapperProvider = GrammarHighlighterUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.phraseBuilderMapperProvider = GrammarPhraseBuilderUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.matchingMapperProvider = GrammarMatchingUIDomainMapper_Factory.create(TranslationMapUIDomainMapper_Factory.create(), ExpressionUIDomainMapper_Factory.create());
        this.gapsSentenceMapperProvider = GrammarGapsSentenceUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create(), this.sentenceMapperProvider);
        this.selectMapperProvider = GrammarSelectUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.meaningMapperProvider = GrammarMeaningUIDomainMapper_Factory.create(this.sentenceMapperProvider, ExpressionUIDomainMapper_Factory.create());
        this.flashcardMapperProvider = GrammarFlashcardUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.speakingMapperProvider = GrammarSpeakingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.writingMapperProvider = GrammarWritingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.dialogueMapperProvider = GrammarDialogueUIDomainMapper_Factory.create(this.sentenceMapperProvider, ExpressionUIDomainMapper_Factory.create());
        this.imageMapperProvider = GrammarImageUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.listeningMapperProvider = GrammarListeningUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.sortingMapperProvider = GrammarSortingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.orderingMapperProvider = GrammarOrderingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        this.videoMapperProvider = GrammarVideoUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        GrammarReadingUIDomainMapper_Factory readingMapperFactory;
        // The reading provider is also kept in a local so it can be passed as the last of the
        // combined mapper's arguments.
        this.readingMapperProvider = readingMapperFactory = GrammarReadingUIDomainMapper_Factory.create(ExpressionUIDomainMapper_Factory.create());
        // The 25 providers are positional and must follow the parameter order of
        // GrammarReviewUiDomainMapper_Factory.create; the result is wrapped by z98.a before being
        // stored.
        this.grammarReviewUiDomainMapperProvider = z98.a(GrammarReviewUiDomainMapper_Factory.create(this.tipMapperProvider, this.tipTableMapperProvider, this.typingMapperProvider, this.mcqMapperProvider, this.gapsMapperProvider, this.gapsTableMapperProvider, this.gapsMultiTableMapperProvider, this.dictationMapperProvider, this.trueFalseMapperProvider, this.highlighterMapperProvider, this.phraseBuilderMapperProvider, this.matchingMapperProvider, this.gapsSentenceMapperProvider, this.selectMapperProvider, this.meaningMapperProvider, this.flashcardMapperProvider, this.speakingMapperProvider, this.writingMapperProvider, this.dialogueMapperProvider, this.imageMapperProvider, this.listeningMapperProvider, this.sortingMapperProvider, this.orderingMapperProvider, this.videoMapperProvider, readingMapperFactory));
    }

    public final GrammarReviewFragment injectMembers(GrammarReviewFragment fragment) {
        // Fields are set in this order; building the presenter here creates its use cases for this
        // injection only.
        GrammarReviewFragmentInjector.injectInterfaceLanguage(fragment, (Language) y98.c(this.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        GrammarReviewFragmentInjector.injectPresenter(fragment, getGrammarReviewPresenter());
        GrammarReviewFragmentInjector.injectPremiumChecker(fragment, (PremiumChecker) y98.c(this.applicationComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
        GrammarReviewFragmentInjector.injectImageLoader(fragment, (ImageLoader2) y98.c(this.applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        GrammarReviewFragmentInjector.injectOfflineChecker(fragment, (OfflineChecker) y98.c(this.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
        GrammarReviewFragmentInjector.injectSessionPreferencesDataSource(fragment, (UserDataStorage) y98.c(this.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    @Override
    public void inject(GrammarReviewFragment grammarReviewFragment) {
        // The fragment returned by injectMembers is discarded; injection works by side effect.
        injectMembers(grammarReviewFragment);
    }

    /**
     * Mutable holder for the two required inputs; each setter checks its argument with y98.b and
     * returns this for chaining.
     */
    public static final class Builder implements GrammarReviewComponent.Builder {
        public ApplicationComponent appComponent;
        public GrammarReviewFragment fragment;

        public Builder() {
        }

        @Override
        public GrammarReviewComponent build() {
            // Both inputs are checked with y98.a, each paired with its class, before the component
            // is constructed.
            y98.a(this.appComponent, ApplicationComponent.class);
            y98.a(this.fragment, GrammarReviewFragment.class);
            return new InterfaceLanguageComponent(this.appComponent, this.fragment);
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            y98.b(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        @Override
        public Builder fragment(GrammarReviewFragment fragment) {
            y98.b(fragment);
            this.fragment = fragment;
            return this;
        }
    }
}
