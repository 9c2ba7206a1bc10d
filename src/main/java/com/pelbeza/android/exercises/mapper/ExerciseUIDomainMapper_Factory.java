/*
 * Builds ExerciseUIDomainMapper instances for the dagger.internal.Factory contract from 23
 * providers, one for each per-exercise-type mapper it is composed of. The providers are stored
 * when the factory is made through create or the constructor. They are resolved only later, when
 * get or provideInstance asks each one for an instance and passes the results positionally into
 * the ExerciseUIDomainMapper constructor. newExerciseUIDomainMapper skips the providers and takes
 * ready mapper instances instead. The factory holds no other state, so the same factory can be
 * asked for mappers repeatedly.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseUIDomainMapper_Factory implements Factory<ExerciseUIDomainMapper> {
    /**
     * The 23 fields hold one Provider per sub-mapper, in the same order as the constructor
     * parameters and as the arguments handed to ExerciseUIDomainMapper. Keeping these three orders
     * aligned is what lets get forward them without any mapping step. Nothing is requested from a
     * provider until get or provideInstance runs.
     */
    private final Provider<ShowEntityUIDomainMapper> showEntityMapper;
    private final Provider<MCQExerciseUIDomainMapper> mcqExerciseMapper;
    private final Provider<MatchingExerciseUIDomainMapper> matchingExerciseMapper;
    private final Provider<DialogueListenUIDomainMapper> dialogueListenMapper;
    private final Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsMapper;
    private final Provider<DialogueQuizQuestionExerciseUIDomainMapper> dialogueQuizQuestionMapper;
    private final Provider<TypingExerciseUIDomainMapper> typingExerciseMapper;
    private final Provider<PhraseBuilderUIDomainMapper> phraseBuilderMapper;
    private final Provider<ConversationExerciseUIDomainMapper> conversationExerciseMapper;
    private final Provider<GrammarTipUIDomainMapper> grammarTipMapper;
    private final Provider<GrammarGapsTableUIDomainMapper> grammarGapsTableMapper;
    private final Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseMapper;
    private final Provider<GrammarTypingExerciseUIDomainMapper> grammarTypingExerciseMapper;
    private final Provider<GrammarMCQExerciseUIDomainMapper> grammarMcqExerciseMapper;
    private final Provider<GrammarGapsSentenceUIDomainMapper> grammarGapsSentenceMapper;
    private final Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderMapper;
    private final Provider<GrammarGapsMultiTableUIDomainMapper> grammarGapsMultiTableMapper;
    private final Provider<GrammarTipTableUIDomainMapper> grammarTipTableMapper;
    private final Provider<GrammarHighlighterUIDomainMapper> grammarHighlighterMapper;
    private final Provider<MCQMixedExerciseUIDomainMapper> mcqMixedExerciseMapper;
    private final Provider<MatchupExerciseUIDomainMapper> matchupExerciseMapper;
    private final Provider<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseMapper;
    private final Provider<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseMapper;

    /**
     * Stores the providers as given with no null check, so a null provider is only noticed when
     * provideInstance calls get on it and a NullPointerException is thrown there. create forwards
     * its arguments to this constructor unchanged.
     */
    public ExerciseUIDomainMapper_Factory(Provider<ShowEntityUIDomainMapper> showEntityMapper, Provider<MCQExerciseUIDomainMapper> mcqExerciseMapper, Provider<MatchingExerciseUIDomainMapper> matchingExerciseMapper, Provider<DialogueListenUIDomainMapper> dialogueListenMapper, Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsMapper, Provider<DialogueQuizQuestionExerciseUIDomainMapper> dialogueQuizQuestionMapper, Provider<TypingExerciseUIDomainMapper> typingExerciseMapper, Provider<PhraseBuilderUIDomainMapper> phraseBuilderMapper, Provider<ConversationExerciseUIDomainMapper> conversationExerciseMapper, Provider<GrammarTipUIDomainMapper> grammarTipMapper, Provider<GrammarGapsTableUIDomainMapper> grammarGapsTableMapper, Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseMapper, Provider<GrammarTypingExerciseUIDomainMapper> grammarTypingExerciseMapper, Provider<GrammarMCQExerciseUIDomainMapper> grammarMcqExerciseMapper, Provider<GrammarGapsSentenceUIDomainMapper> grammarGapsSentenceMapper, Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderMapper, Provider<GrammarGapsMultiTableUIDomainMapper> grammarGapsMultiTableMapper, Provider<GrammarTipTableUIDomainMapper> grammarTipTableMapper, Provider<GrammarHighlighterUIDomainMapper> grammarHighlighterMapper, Provider<MCQMixedExerciseUIDomainMapper> mcqMixedExerciseMapper, Provider<MatchupExerciseUIDomainMapper> matchupExerciseMapper, Provider<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseMapper, Provider<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseMapper) {
        // Each assignment copies the provider reference only; the mapper it supplies is not
        // obtained here.
        this.showEntityMapper = showEntityMapper;
        this.mcqExerciseMapper = mcqExerciseMapper;
        this.matchingExerciseMapper = matchingExerciseMapper;
        this.dialogueListenMapper = dialogueListenMapper;
        this.dialogueFillGapsMapper = dialogueFillGapsMapper;
        this.dialogueQuizQuestionMapper = dialogueQuizQuestionMapper;
        this.typingExerciseMapper = typingExerciseMapper;
        this.phraseBuilderMapper = phraseBuilderMapper;
        this.conversationExerciseMapper = conversationExerciseMapper;
        this.grammarTipMapper = grammarTipMapper;
        this.grammarGapsTableMapper = grammarGapsTableMapper;
        this.grammarTrueFalseMapper = grammarTrueFalseMapper;
        this.grammarTypingExerciseMapper = grammarTypingExerciseMapper;
        this.grammarMcqExerciseMapper = grammarMcqExerciseMapper;
        this.grammarGapsSentenceMapper = grammarGapsSentenceMapper;
        this.grammarPhraseBuilderMapper = grammarPhraseBuilderMapper;
        this.grammarGapsMultiTableMapper = grammarGapsMultiTableMapper;
        this.grammarTipTableMapper = grammarTipTableMapper;
        this.grammarHighlighterMapper = grammarHighlighterMapper;
        this.mcqMixedExerciseMapper = mcqMixedExerciseMapper;
        this.matchupExerciseMapper = matchupExerciseMapper;
        this.speechRecognitionExerciseMapper = speechRecognitionExerciseMapper;
        this.comprehensionTextExerciseMapper = comprehensionTextExerciseMapper;
    }

    /**
     * Each call builds a fresh ExerciseUIDomainMapper through provideInstance, so two calls return
     * two distinct outer mapper objects. Whether the sub-mappers inside them are shared depends on
     * what each provider returns from get, which this class does not control.
     */
    @Override
    public ExerciseUIDomainMapper get() {
        // Passes the stored providers in field order, which is also the parameter order of
        // provideInstance. Because every Provider here has a different type argument and Java
        // generics do not convert between them, swapping two arguments would not compile.
        return provideInstance(this.showEntityMapper, this.mcqExerciseMapper, this.matchingExerciseMapper, this.dialogueListenMapper, this.dialogueFillGapsMapper, this.dialogueQuizQuestionMapper, this.typingExerciseMapper, this.phraseBuilderMapper, this.conversationExerciseMapper, this.grammarTipMapper, this.grammarGapsTableMapper, this.grammarTrueFalseMapper, this.grammarTypingExerciseMapper, this.grammarMcqExerciseMapper, this.grammarGapsSentenceMapper, this.grammarPhraseBuilderMapper, this.grammarGapsMultiTableMapper, this.grammarTipTableMapper, this.grammarHighlighterMapper, this.mcqMixedExerciseMapper, this.matchupExerciseMapper, this.speechRecognitionExerciseMapper, this.comprehensionTextExerciseMapper);
    }

    /**
     * Static, so it can be called with providers alone and no factory instance; get delegates here
     * with its stored fields, so both routes build the mapper identically.
     */
    public static ExerciseUIDomainMapper provideInstance(Provider<ShowEntityUIDomainMapper> showEntityMapper, Provider<MCQExerciseUIDomainMapper> mcqExerciseMapper, Provider<MatchingExerciseUIDomainMapper> matchingExerciseMapper, Provider<DialogueListenUIDomainMapper> dialogueListenMapper, Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsMapper, Provider<DialogueQuizQuestionExerciseUIDomainMapper> dialogueQuizQuestionMapper, Provider<TypingExerciseUIDomainMapper> typingExerciseMapper, Provider<PhraseBuilderUIDomainMapper> phraseBuilderMapper, Provider<ConversationExerciseUIDomainMapper> conversationExerciseMapper, Provider<GrammarTipUIDomainMapper> grammarTipMapper, Provider<GrammarGapsTableUIDomainMapper> grammarGapsTableMapper, Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseMapper, Provider<GrammarTypingExerciseUIDomainMapper> grammarTypingExerciseMapper, Provider<GrammarMCQExerciseUIDomainMapper> grammarMcqExerciseMapper, Provider<GrammarGapsSentenceUIDomainMapper> grammarGapsSentenceMapper, Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderMapper, Provider<GrammarGapsMultiTableUIDomainMapper> grammarGapsMultiTableMapper, Provider<GrammarTipTableUIDomainMapper> grammarTipTableMapper, Provider<GrammarHighlighterUIDomainMapper> grammarHighlighterMapper, Provider<MCQMixedExerciseUIDomainMapper> mcqMixedExerciseMapper, Provider<MatchupExerciseUIDomainMapper> matchupExerciseMapper, Provider<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseMapper, Provider<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseMapper) {
        // The 23 Provider.get calls sit inside one constructor argument list, and Java evaluates
        // those arguments left to right. The show-entity mapper is therefore requested first and
        // the comprehension-text mapper last. If any provider throws, the providers after it are
        // never asked and no ExerciseUIDomainMapper is created.
        return new ExerciseUIDomainMapper(showEntityMapper.get(), mcqExerciseMapper.get(), matchingExerciseMapper.get(), dialogueListenMapper.get(), dialogueFillGapsMapper.get(), dialogueQuizQuestionMapper.get(), typingExerciseMapper.get(), phraseBuilderMapper.get(), conversationExerciseMapper.get(), grammarTipMapper.get(), grammarGapsTableMapper.get(), grammarTrueFalseMapper.get(), grammarTypingExerciseMapper.get(), grammarMcqExerciseMapper.get(), grammarGapsSentenceMapper.get(), grammarPhraseBuilderMapper.get(), grammarGapsMultiTableMapper.get(), grammarTipTableMapper.get(), grammarHighlighterMapper.get(), mcqMixedExerciseMapper.get(), matchupExerciseMapper.get(), speechRecognitionExerciseMapper.get(), comprehensionTextExerciseMapper.get());
    }

    /**
     * Returns a new factory on every call, unlike ExpressionUIDomainMapper_Factory.create, which
     * hands back one shared instance; this factory carries per-instance provider fields while that
     * one has none. Nothing is resolved here, only stored.
     */
    public static ExerciseUIDomainMapper_Factory create(Provider<ShowEntityUIDomainMapper> showEntityMapper, Provider<MCQExerciseUIDomainMapper> mcqExerciseMapper, Provider<MatchingExerciseUIDomainMapper> matchingExerciseMapper, Provider<DialogueListenUIDomainMapper> dialogueListenMapper, Provider<DialogueFillGapsUIDomainMapper> dialogueFillGapsMapper, Provider<DialogueQuizQuestionExerciseUIDomainMapper> dialogueQuizQuestionMapper, Provider<TypingExerciseUIDomainMapper> typingExerciseMapper, Provider<PhraseBuilderUIDomainMapper> phraseBuilderMapper, Provider<ConversationExerciseUIDomainMapper> conversationExerciseMapper, Provider<GrammarTipUIDomainMapper> grammarTipMapper, Provider<GrammarGapsTableUIDomainMapper> grammarGapsTableMapper, Provider<GrammarTrueFalseUIDomainMapper> grammarTrueFalseMapper, Provider<GrammarTypingExerciseUIDomainMapper> grammarTypingExerciseMapper, Provider<GrammarMCQExerciseUIDomainMapper> grammarMcqExerciseMapper, Provider<GrammarGapsSentenceUIDomainMapper> grammarGapsSentenceMapper, Provider<GrammarPhraseBuilderUIDomainMapper> grammarPhraseBuilderMapper, Provider<GrammarGapsMultiTableUIDomainMapper> grammarGapsMultiTableMapper, Provider<GrammarTipTableUIDomainMapper> grammarTipTableMapper, Provider<GrammarHighlighterUIDomainMapper> grammarHighlighterMapper, Provider<MCQMixedExerciseUIDomainMapper> mcqMixedExerciseMapper, Provider<MatchupExerciseUIDomainMapper> matchupExerciseMapper, Provider<SpeechRecognitionExerciseUIDomainMapper> speechRecognitionExerciseMapper, Provider<ComprehensionTextExerciseUIDomainMapper> comprehensionTextExerciseMapper) {
        // Arguments are forwarded in the order they arrive, so the parameter order of create must
        // stay matched to the constructor's.
        return new ExerciseUIDomainMapper_Factory(showEntityMapper, mcqExerciseMapper, matchingExerciseMapper, dialogueListenMapper, dialogueFillGapsMapper, dialogueQuizQuestionMapper, typingExerciseMapper, phraseBuilderMapper, conversationExerciseMapper, grammarTipMapper, grammarGapsTableMapper, grammarTrueFalseMapper, grammarTypingExerciseMapper, grammarMcqExerciseMapper, grammarGapsSentenceMapper, grammarPhraseBuilderMapper, grammarGapsMultiTableMapper, grammarTipTableMapper, grammarHighlighterMapper, mcqMixedExerciseMapper, matchupExerciseMapper, speechRecognitionExerciseMapper, comprehensionTextExerciseMapper);
    }

    /**
     * Takes already built mappers instead of providers, so no Provider.get call happens and the
     * caller decides whether instances are shared; the objects are handed straight to the
     * ExerciseUIDomainMapper constructor.
     */
    public static ExerciseUIDomainMapper newExerciseUIDomainMapper(ShowEntityUIDomainMapper showEntityMapper, MCQExerciseUIDomainMapper mcqExerciseMapper, MatchingExerciseUIDomainMapper matchingExerciseMapper, DialogueListenUIDomainMapper dialogueListenMapper, DialogueFillGapsUIDomainMapper dialogueFillGapsMapper, DialogueQuizQuestionExerciseUIDomainMapper dialogueQuizQuestionMapper, TypingExerciseUIDomainMapper typingExerciseMapper, PhraseBuilderUIDomainMapper phraseBuilderMapper, ConversationExerciseUIDomainMapper conversationExerciseMapper, GrammarTipUIDomainMapper grammarTipMapper, GrammarGapsTableUIDomainMapper grammarGapsTableMapper, GrammarTrueFalseUIDomainMapper grammarTrueFalseMapper, GrammarTypingExerciseUIDomainMapper grammarTypingExerciseMapper, GrammarMCQExerciseUIDomainMapper grammarMcqExerciseMapper, GrammarGapsSentenceUIDomainMapper grammarGapsSentenceMapper, GrammarPhraseBuilderUIDomainMapper grammarPhraseBuilderMapper, GrammarGapsMultiTableUIDomainMapper grammarGapsMultiTableMapper, GrammarTipTableUIDomainMapper grammarTipTableMapper, GrammarHighlighterUIDomainMapper grammarHighlighterMapper, MCQMixedExerciseUIDomainMapper mcqMixedExerciseMapper, MatchupExerciseUIDomainMapper matchupExerciseMapper, SpeechRecognitionExerciseUIDomainMapper speechRecognitionExerciseMapper, ComprehensionTextExerciseUIDomainMapper comprehensionTextExerciseMapper) {
        // Uses the same argument order as provideInstance, with each mapper passed directly in
        // place of its provider's result.
        return new ExerciseUIDomainMapper(showEntityMapper, mcqExerciseMapper, matchingExerciseMapper, dialogueListenMapper, dialogueFillGapsMapper, dialogueQuizQuestionMapper, typingExerciseMapper, phraseBuilderMapper, conversationExerciseMapper, grammarTipMapper, grammarGapsTableMapper, grammarTrueFalseMapper, grammarTypingExerciseMapper, grammarMcqExerciseMapper, grammarGapsSentenceMapper, grammarPhraseBuilderMapper, grammarGapsMultiTableMapper, grammarTipTableMapper, grammarHighlighterMapper, mcqMixedExerciseMapper, matchupExerciseMapper, speechRecognitionExerciseMapper, comprehensionTextExerciseMapper);
    }
}
