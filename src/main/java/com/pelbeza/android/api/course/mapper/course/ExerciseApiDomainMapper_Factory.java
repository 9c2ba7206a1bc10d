/*
 * Builds an ExerciseApiDomainMapper from thirty exercise-type mappers, covering the comprehension,
 * conversation, dialogue, grammar, matching, multiple-choice, phrase-builder, entity, speech and
 * typing variants. The create method stores thirty providers in a new factory. Each get call hands
 * those providers to provideInstance, which resolves every one and passes the results by position
 * into the ExerciseApiDomainMapper constructor. newExerciseApiDomainMapper does the same
 * construction for callers that already hold concrete mapper instances. All fields are final and
 * set once in the constructor, so the factory carries no changing state between calls.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.mapper.exercises.ComprehensionTextExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.ConversationExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.MatchUpExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.MatchingExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.MatchupEntityExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.PhraseBuilderExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.ShowEntityExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.SingleEntityExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.SpeechRecognitionExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueFillGapsExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueListenExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueQuizExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsMultiTableExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsSentenceApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsTableApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarHighlighterApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarMCQApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarPhraseBuilderApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTipApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTipTableExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTrueFalseExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTypingExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceFullExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceMixedExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceNoPicNoAudioExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceNoTextExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceQuestionExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingMixedExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingPreFilledExerciseApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends the javax.inject Provider interface, so this object
 * can be handed to anything that needs a Provider of ExerciseApiDomainMapper. This class never
 * caches the mapper it builds. Whether a single instance is reused is not decided by any code in
 * this class.
 */
public final class ExerciseApiDomainMapper_Factory implements Factory<ExerciseApiDomainMapper> {
    /**
     * There are thirty provider fields, one per exercise-type mapper. They are declared in a
     * different order from every parameter and argument list below. Declaration order has no
     * effect on behavior. Adding a mapper means adding a field, a constructor parameter and its
     * assignment, and an argument at the same position in get, provideInstance, create and
     * newExerciseApiDomainMapper. These positions must line up with the ExerciseApiDomainMapper
     * constructor.
     */
    private final Provider<ComprehensionTextExerciseApiDomainMapper> comprehensionTextMapperProvider;
    private final Provider<ConversationExerciseApiDomainMapper> conversationMapperProvider;
    private final Provider<DialogueFillGapsExerciseApiDomainMapper> dialogueFillGapsMapperProvider;
    private final Provider<DialogueListenExerciseApiDomainMapper> dialogueListenMapperProvider;
    private final Provider<DialogueQuizExerciseApiDomainMapper> dialogueQuizMapperProvider;
    private final Provider<GrammarGapsMultiTableExerciseApiDomainMapper> grammarGapsMultiTableMapperProvider;
    private final Provider<GrammarGapsSentenceApiDomainMapper> grammarGapsSentenceMapperProvider;
    private final Provider<GrammarGapsTableApiDomainMapper> grammarGapsTableMapperProvider;
    private final Provider<GrammarHighlighterApiDomainMapper> grammarHighlighterMapperProvider;
    private final Provider<GrammarMCQApiDomainMapper> grammarMcqMapperProvider;
    private final Provider<GrammarPhraseBuilderApiDomainMapper> grammarPhraseBuilderMapperProvider;
    private final Provider<GrammarTipApiDomainMapper> grammarTipMapperProvider;
    private final Provider<GrammarTipTableExerciseApiDomainMapper> grammarTipTableMapperProvider;
    private final Provider<GrammarTrueFalseExerciseApiDomainMapper> grammarTrueFalseMapperProvider;
    private final Provider<GrammarTypingExerciseApiDomainMapper> grammarTypingMapperProvider;
    private final Provider<MatchUpExerciseApiDomainMapper> matchUpMapperProvider;
    private final Provider<MatchingExerciseApiDomainMapper> matchingMapperProvider;
    private final Provider<MatchupEntityExerciseApiDomainMapper> matchupEntityMapperProvider;
    private final Provider<MultipleChoiceFullExerciseApiDomainMapper> multipleChoiceFullMapperProvider;
    private final Provider<MultipleChoiceMixedExerciseApiDomainMapper> multipleChoiceMixedMapperProvider;
    private final Provider<MultipleChoiceNoPicNoAudioExerciseApiDomainMapper> multipleChoiceNoPicNoAudioMapperProvider;
    private final Provider<MultipleChoiceNoTextExerciseApiDomainMapper> multipleChoiceNoTextMapperProvider;
    private final Provider<MultipleChoiceQuestionExerciseApiDomainMapper> multipleChoiceQuestionMapperProvider;
    private final Provider<PhraseBuilderExerciseApiDomainMapper> phraseBuilderMapperProvider;
    private final Provider<ShowEntityExerciseApiDomainMapper> showEntityMapperProvider;
    private final Provider<SingleEntityExerciseApiDomainMapper> singleEntityMapperProvider;
    private final Provider<SpeechRecognitionExerciseApiDomainMapper> speechRecognitionMapperProvider;
    private final Provider<TypingExerciseApiDomainMapper> typingMapperProvider;
    private final Provider<TypingMixedExerciseApiDomainMapper> typingMixedMapperProvider;
    private final Provider<TypingPreFilledExerciseApiDomainMapper> typingPreFilledMapperProvider;

    /**
     * Stores the thirty providers without calling any of them, so no exercise mapper is created
     * when the factory itself is built. Resolution waits until get. The create method passes its
     * arguments here in this same order, and get forwards the stored fields to provideInstance in
     * this order too. Keep all three lists aligned when editing.
     */
    public ExerciseApiDomainMapper_Factory(Provider<ConversationExerciseApiDomainMapper> conversationMapperProvider, Provider<ShowEntityExerciseApiDomainMapper> showEntityMapperProvider, Provider<MultipleChoiceFullExerciseApiDomainMapper> multipleChoiceFullMapperProvider, Provider<MultipleChoiceNoTextExerciseApiDomainMapper> multipleChoiceNoTextMapperProvider, Provider<MultipleChoiceNoPicNoAudioExerciseApiDomainMapper> multipleChoiceNoPicNoAudioMapperProvider, Provider<MatchingExerciseApiDomainMapper> matchingMapperProvider, Provider<TypingPreFilledExerciseApiDomainMapper> typingPreFilledMapperProvider, Provider<TypingExerciseApiDomainMapper> typingMapperProvider, Provider<PhraseBuilderExerciseApiDomainMapper> phraseBuilderMapperProvider, Provider<DialogueFillGapsExerciseApiDomainMapper> dialogueFillGapsMapperProvider, Provider<DialogueListenExerciseApiDomainMapper> dialogueListenMapperProvider, Provider<DialogueQuizExerciseApiDomainMapper> dialogueQuizMapperProvider, Provider<GrammarGapsTableApiDomainMapper> grammarGapsTableMapperProvider, Provider<GrammarTrueFalseExerciseApiDomainMapper> grammarTrueFalseMapperProvider, Provider<GrammarTypingExerciseApiDomainMapper> grammarTypingMapperProvider, Provider<GrammarGapsMultiTableExerciseApiDomainMapper> grammarGapsMultiTableMapperProvider, Provider<GrammarTipApiDomainMapper> grammarTipMapperProvider, Provider<GrammarMCQApiDomainMapper> grammarMcqMapperProvider, Provider<GrammarGapsSentenceApiDomainMapper> grammarGapsSentenceMapperProvider, Provider<GrammarPhraseBuilderApiDomainMapper> grammarPhraseBuilderMapperProvider, Provider<GrammarTipTableExerciseApiDomainMapper> grammarTipTableMapperProvider, Provider<GrammarHighlighterApiDomainMapper> grammarHighlighterMapperProvider, Provider<MultipleChoiceMixedExerciseApiDomainMapper> multipleChoiceMixedMapperProvider, Provider<MatchUpExerciseApiDomainMapper> matchUpMapperProvider, Provider<SingleEntityExerciseApiDomainMapper> singleEntityMapperProvider, Provider<TypingMixedExerciseApiDomainMapper> typingMixedMapperProvider, Provider<SpeechRecognitionExerciseApiDomainMapper> speechRecognitionMapperProvider, Provider<MultipleChoiceQuestionExerciseApiDomainMapper> multipleChoiceQuestionMapperProvider, Provider<MatchupEntityExerciseApiDomainMapper> matchupEntityMapperProvider, Provider<ComprehensionTextExerciseApiDomainMapper> comprehensionTextMapperProvider) {
        // Assignments follow parameter order rather than field order, and each field receives the
        // parameter of the same name. No provider is checked for null. A null provider only
        // surfaces later, when provideInstance calls get on it.
        this.conversationMapperProvider = conversationMapperProvider;
        this.showEntityMapperProvider = showEntityMapperProvider;
        this.multipleChoiceFullMapperProvider = multipleChoiceFullMapperProvider;
        this.multipleChoiceNoTextMapperProvider = multipleChoiceNoTextMapperProvider;
        this.multipleChoiceNoPicNoAudioMapperProvider = multipleChoiceNoPicNoAudioMapperProvider;
        this.matchingMapperProvider = matchingMapperProvider;
        this.typingPreFilledMapperProvider = typingPreFilledMapperProvider;
        this.typingMapperProvider = typingMapperProvider;
        this.phraseBuilderMapperProvider = phraseBuilderMapperProvider;
        this.dialogueFillGapsMapperProvider = dialogueFillGapsMapperProvider;
        this.dialogueListenMapperProvider = dialogueListenMapperProvider;
        this.dialogueQuizMapperProvider = dialogueQuizMapperProvider;
        this.grammarGapsTableMapperProvider = grammarGapsTableMapperProvider;
        this.grammarTrueFalseMapperProvider = grammarTrueFalseMapperProvider;
        this.grammarTypingMapperProvider = grammarTypingMapperProvider;
        this.grammarGapsMultiTableMapperProvider = grammarGapsMultiTableMapperProvider;
        this.grammarTipMapperProvider = grammarTipMapperProvider;
        this.grammarMcqMapperProvider = grammarMcqMapperProvider;
        this.grammarGapsSentenceMapperProvider = grammarGapsSentenceMapperProvider;
        this.grammarPhraseBuilderMapperProvider = grammarPhraseBuilderMapperProvider;
        this.grammarTipTableMapperProvider = grammarTipTableMapperProvider;
        this.grammarHighlighterMapperProvider = grammarHighlighterMapperProvider;
        this.multipleChoiceMixedMapperProvider = multipleChoiceMixedMapperProvider;
        this.matchUpMapperProvider = matchUpMapperProvider;
        this.singleEntityMapperProvider = singleEntityMapperProvider;
        this.typingMixedMapperProvider = typingMixedMapperProvider;
        this.speechRecognitionMapperProvider = speechRecognitionMapperProvider;
        this.multipleChoiceQuestionMapperProvider = multipleChoiceQuestionMapperProvider;
        this.matchupEntityMapperProvider = matchupEntityMapperProvider;
        // comprehensionTextMapperProvider is declared as the first field but arrives as the last
        // parameter. This shows that field order and parameter order are unrelated.
        this.comprehensionTextMapperProvider = comprehensionTextMapperProvider;
    }

    /**
     * Each call builds a brand-new ExerciseApiDomainMapper by delegating to provideInstance with
     * the stored providers. Two calls therefore yield two distinct outer mapper objects. The
     * sub-mappers inside them may still be the same objects if their providers return shared
     * instances.
     */
    @Override
    public ExerciseApiDomainMapper get() {
        // Arguments follow constructor-parameter order, not field-declaration order. For example,
        // comprehensionTextMapperProvider is the first field but the thirtieth argument, which
        // matches its last position in provideInstance. Reordering any argument here without
        // changing provideInstance would route a provider into the wrong parameter slot.
        return provideInstance(this.conversationMapperProvider, this.showEntityMapperProvider, this.multipleChoiceFullMapperProvider, this.multipleChoiceNoTextMapperProvider, this.multipleChoiceNoPicNoAudioMapperProvider, this.matchingMapperProvider, this.typingPreFilledMapperProvider, this.typingMapperProvider, this.phraseBuilderMapperProvider, this.dialogueFillGapsMapperProvider, this.dialogueListenMapperProvider, this.dialogueQuizMapperProvider, this.grammarGapsTableMapperProvider, this.grammarTrueFalseMapperProvider, this.grammarTypingMapperProvider, this.grammarGapsMultiTableMapperProvider, this.grammarTipMapperProvider, this.grammarMcqMapperProvider, this.grammarGapsSentenceMapperProvider, this.grammarPhraseBuilderMapperProvider, this.grammarTipTableMapperProvider, this.grammarHighlighterMapperProvider, this.multipleChoiceMixedMapperProvider, this.matchUpMapperProvider, this.singleEntityMapperProvider, this.typingMixedMapperProvider, this.speechRecognitionMapperProvider, this.multipleChoiceQuestionMapperProvider, this.matchupEntityMapperProvider, this.comprehensionTextMapperProvider);
    }

    /**
     * This method is static, so the construction path can be used without a factory instance; get
     * relies on it for each new mapper. It resolves all thirty providers eagerly, from
     * conversation through to comprehensionText, because Java evaluates constructor arguments left
     * to right. If any provider throws, the exception propagates and no ExerciseApiDomainMapper is
     * produced. Any provider earlier in the list will already have been invoked.
     */
    public static ExerciseApiDomainMapper provideInstance(Provider<ConversationExerciseApiDomainMapper> conversationMapperProvider, Provider<ShowEntityExerciseApiDomainMapper> showEntityMapperProvider, Provider<MultipleChoiceFullExerciseApiDomainMapper> multipleChoiceFullMapperProvider, Provider<MultipleChoiceNoTextExerciseApiDomainMapper> multipleChoiceNoTextMapperProvider, Provider<MultipleChoiceNoPicNoAudioExerciseApiDomainMapper> multipleChoiceNoPicNoAudioMapperProvider, Provider<MatchingExerciseApiDomainMapper> matchingMapperProvider, Provider<TypingPreFilledExerciseApiDomainMapper> typingPreFilledMapperProvider, Provider<TypingExerciseApiDomainMapper> typingMapperProvider, Provider<PhraseBuilderExerciseApiDomainMapper> phraseBuilderMapperProvider, Provider<DialogueFillGapsExerciseApiDomainMapper> dialogueFillGapsMapperProvider, Provider<DialogueListenExerciseApiDomainMapper> dialogueListenMapperProvider, Provider<DialogueQuizExerciseApiDomainMapper> dialogueQuizMapperProvider, Provider<GrammarGapsTableApiDomainMapper> grammarGapsTableMapperProvider, Provider<GrammarTrueFalseExerciseApiDomainMapper> grammarTrueFalseMapperProvider, Provider<GrammarTypingExerciseApiDomainMapper> grammarTypingMapperProvider, Provider<GrammarGapsMultiTableExerciseApiDomainMapper> grammarGapsMultiTableMapperProvider, Provider<GrammarTipApiDomainMapper> grammarTipMapperProvider, Provider<GrammarMCQApiDomainMapper> grammarMcqMapperProvider, Provider<GrammarGapsSentenceApiDomainMapper> grammarGapsSentenceMapperProvider, Provider<GrammarPhraseBuilderApiDomainMapper> grammarPhraseBuilderMapperProvider, Provider<GrammarTipTableExerciseApiDomainMapper> grammarTipTableMapperProvider, Provider<GrammarHighlighterApiDomainMapper> grammarHighlighterMapperProvider, Provider<MultipleChoiceMixedExerciseApiDomainMapper> multipleChoiceMixedMapperProvider, Provider<MatchUpExerciseApiDomainMapper> matchUpMapperProvider, Provider<SingleEntityExerciseApiDomainMapper> singleEntityMapperProvider, Provider<TypingMixedExerciseApiDomainMapper> typingMixedMapperProvider, Provider<SpeechRecognitionExerciseApiDomainMapper> speechRecognitionMapperProvider, Provider<MultipleChoiceQuestionExerciseApiDomainMapper> multipleChoiceQuestionMapperProvider, Provider<MatchupEntityExerciseApiDomainMapper> matchupEntityMapperProvider, Provider<ComprehensionTextExerciseApiDomainMapper> comprehensionTextMapperProvider) {
        // Each provider's get result goes straight into the matching constructor position, with no
        // null check or transformation. The thirty arguments line up one-to-one with the
        // ExerciseApiDomainMapper constructor. For instance, the thirteenth is the grammar gaps
        // table mapper and the fourteenth is the grammar true/false mapper. Inserting a new mapper
        // means inserting it at the same index here and in get, create and
        // newExerciseApiDomainMapper.
        return new ExerciseApiDomainMapper(conversationMapperProvider.get(), showEntityMapperProvider.get(), multipleChoiceFullMapperProvider.get(), multipleChoiceNoTextMapperProvider.get(), multipleChoiceNoPicNoAudioMapperProvider.get(), matchingMapperProvider.get(), typingPreFilledMapperProvider.get(), typingMapperProvider.get(), phraseBuilderMapperProvider.get(), dialogueFillGapsMapperProvider.get(), dialogueListenMapperProvider.get(), dialogueQuizMapperProvider.get(), grammarGapsTableMapperProvider.get(), grammarTrueFalseMapperProvider.get(), grammarTypingMapperProvider.get(), grammarGapsMultiTableMapperProvider.get(), grammarTipMapperProvider.get(), grammarMcqMapperProvider.get(), grammarGapsSentenceMapperProvider.get(), grammarPhraseBuilderMapperProvider.get(), grammarTipTableMapperProvider.get(), grammarHighlighterMapperProvider.get(), multipleChoiceMixedMapperProvider.get(), matchUpMapperProvider.get(), singleEntityMapperProvider.get(), typingMixedMapperProvider.get(), speechRecognitionMapperProvider.get(), multipleChoiceQuestionMapperProvider.get(), matchupEntityMapperProvider.get(), comprehensionTextMapperProvider.get());
    }

    /**
     * This is the static way to obtain the factory. It only forwards the thirty providers to the
     * constructor in the same order and resolves none of them. Calling it therefore creates no
     * exercise mappers, even if their own dependencies are not yet ready.
     */
    public static ExerciseApiDomainMapper_Factory create(Provider<ConversationExerciseApiDomainMapper> conversationMapperProvider, Provider<ShowEntityExerciseApiDomainMapper> showEntityMapperProvider, Provider<MultipleChoiceFullExerciseApiDomainMapper> multipleChoiceFullMapperProvider, Provider<MultipleChoiceNoTextExerciseApiDomainMapper> multipleChoiceNoTextMapperProvider, Provider<MultipleChoiceNoPicNoAudioExerciseApiDomainMapper> multipleChoiceNoPicNoAudioMapperProvider, Provider<MatchingExerciseApiDomainMapper> matchingMapperProvider, Provider<TypingPreFilledExerciseApiDomainMapper> typingPreFilledMapperProvider, Provider<TypingExerciseApiDomainMapper> typingMapperProvider, Provider<PhraseBuilderExerciseApiDomainMapper> phraseBuilderMapperProvider, Provider<DialogueFillGapsExerciseApiDomainMapper> dialogueFillGapsMapperProvider, Provider<DialogueListenExerciseApiDomainMapper> dialogueListenMapperProvider, Provider<DialogueQuizExerciseApiDomainMapper> dialogueQuizMapperProvider, Provider<GrammarGapsTableApiDomainMapper> grammarGapsTableMapperProvider, Provider<GrammarTrueFalseExerciseApiDomainMapper> grammarTrueFalseMapperProvider, Provider<GrammarTypingExerciseApiDomainMapper> grammarTypingMapperProvider, Provider<GrammarGapsMultiTableExerciseApiDomainMapper> grammarGapsMultiTableMapperProvider, Provider<GrammarTipApiDomainMapper> grammarTipMapperProvider, Provider<GrammarMCQApiDomainMapper> grammarMcqMapperProvider, Provider<GrammarGapsSentenceApiDomainMapper> grammarGapsSentenceMapperProvider, Provider<GrammarPhraseBuilderApiDomainMapper> grammarPhraseBuilderMapperProvider, Provider<GrammarTipTableExerciseApiDomainMapper> grammarTipTableMapperProvider, Provider<GrammarHighlighterApiDomainMapper> grammarHighlighterMapperProvider, Provider<MultipleChoiceMixedExerciseApiDomainMapper> multipleChoiceMixedMapperProvider, Provider<MatchUpExerciseApiDomainMapper> matchUpMapperProvider, Provider<SingleEntityExerciseApiDomainMapper> singleEntityMapperProvider, Provider<TypingMixedExerciseApiDomainMapper> typingMixedMapperProvider, Provider<SpeechRecognitionExerciseApiDomainMapper> speechRecognitionMapperProvider, Provider<MultipleChoiceQuestionExerciseApiDomainMapper> multipleChoiceQuestionMapperProvider, Provider<MatchupEntityExerciseApiDomainMapper> matchupEntityMapperProvider, Provider<ComprehensionTextExerciseApiDomainMapper> comprehensionTextMapperProvider) {
        // A new factory object is returned on every call. Nothing here reuses a factory for an
        // identical set of providers.
        return new ExerciseApiDomainMapper_Factory(conversationMapperProvider, showEntityMapperProvider, multipleChoiceFullMapperProvider, multipleChoiceNoTextMapperProvider, multipleChoiceNoPicNoAudioMapperProvider, matchingMapperProvider, typingPreFilledMapperProvider, typingMapperProvider, phraseBuilderMapperProvider, dialogueFillGapsMapperProvider, dialogueListenMapperProvider, dialogueQuizMapperProvider, grammarGapsTableMapperProvider, grammarTrueFalseMapperProvider, grammarTypingMapperProvider, grammarGapsMultiTableMapperProvider, grammarTipMapperProvider, grammarMcqMapperProvider, grammarGapsSentenceMapperProvider, grammarPhraseBuilderMapperProvider, grammarTipTableMapperProvider, grammarHighlighterMapperProvider, multipleChoiceMixedMapperProvider, matchUpMapperProvider, singleEntityMapperProvider, typingMixedMapperProvider, speechRecognitionMapperProvider, multipleChoiceQuestionMapperProvider, matchupEntityMapperProvider, comprehensionTextMapperProvider);
    }

    /**
     * Bypasses providers entirely. The caller supplies thirty already constructed mappers and
     * receives a new ExerciseApiDomainMapper built from exactly those objects. Parameter names
     * here follow the type names, for example grammarMCQApiDomainMapper, rather than the provider
     * names used elsewhere. The positions are the same as in provideInstance.
     */
    public static ExerciseApiDomainMapper newExerciseApiDomainMapper(ConversationExerciseApiDomainMapper conversationExerciseApiDomainMapper, ShowEntityExerciseApiDomainMapper showEntityExerciseApiDomainMapper, MultipleChoiceFullExerciseApiDomainMapper multipleChoiceFullExerciseApiDomainMapper, MultipleChoiceNoTextExerciseApiDomainMapper multipleChoiceNoTextExerciseApiDomainMapper, MultipleChoiceNoPicNoAudioExerciseApiDomainMapper multipleChoiceNoPicNoAudioExerciseApiDomainMapper, MatchingExerciseApiDomainMapper matchingExerciseApiDomainMapper, TypingPreFilledExerciseApiDomainMapper typingPreFilledExerciseApiDomainMapper, TypingExerciseApiDomainMapper typingExerciseApiDomainMapper, PhraseBuilderExerciseApiDomainMapper phraseBuilderExerciseApiDomainMapper, DialogueFillGapsExerciseApiDomainMapper dialogueFillGapsExerciseApiDomainMapper, DialogueListenExerciseApiDomainMapper dialogueListenExerciseApiDomainMapper, DialogueQuizExerciseApiDomainMapper dialogueQuizExerciseApiDomainMapper, GrammarGapsTableApiDomainMapper grammarGapsTableApiDomainMapper, GrammarTrueFalseExerciseApiDomainMapper grammarTrueFalseExerciseApiDomainMapper, GrammarTypingExerciseApiDomainMapper grammarTypingExerciseApiDomainMapper, GrammarGapsMultiTableExerciseApiDomainMapper grammarGapsMultiTableExerciseApiDomainMapper, GrammarTipApiDomainMapper grammarTipApiDomainMapper, GrammarMCQApiDomainMapper grammarMCQApiDomainMapper, GrammarGapsSentenceApiDomainMapper grammarGapsSentenceApiDomainMapper, GrammarPhraseBuilderApiDomainMapper grammarPhraseBuilderApiDomainMapper, GrammarTipTableExerciseApiDomainMapper grammarTipTableExerciseApiDomainMapper, GrammarHighlighterApiDomainMapper grammarHighlighterApiDomainMapper, MultipleChoiceMixedExerciseApiDomainMapper multipleChoiceMixedExerciseApiDomainMapper, MatchUpExerciseApiDomainMapper matchUpExerciseApiDomainMapper, SingleEntityExerciseApiDomainMapper singleEntityExerciseApiDomainMapper, TypingMixedExerciseApiDomainMapper typingMixedExerciseApiDomainMapper, SpeechRecognitionExerciseApiDomainMapper speechRecognitionExerciseApiDomainMapper, MultipleChoiceQuestionExerciseApiDomainMapper multipleChoiceQuestionExerciseApiDomainMapper, MatchupEntityExerciseApiDomainMapper matchupEntityExerciseApiDomainMapper, ComprehensionTextExerciseApiDomainMapper comprehensionTextExerciseApiDomainMapper) {
        // Uses the same positional argument list as provideInstance, with plain values in place of
        // provider results. Given the same mapper objects, both paths produce mappers wired
        // identically. No argument is checked here.
        return new ExerciseApiDomainMapper(conversationExerciseApiDomainMapper, showEntityExerciseApiDomainMapper, multipleChoiceFullExerciseApiDomainMapper, multipleChoiceNoTextExerciseApiDomainMapper, multipleChoiceNoPicNoAudioExerciseApiDomainMapper, matchingExerciseApiDomainMapper, typingPreFilledExerciseApiDomainMapper, typingExerciseApiDomainMapper, phraseBuilderExerciseApiDomainMapper, dialogueFillGapsExerciseApiDomainMapper, dialogueListenExerciseApiDomainMapper, dialogueQuizExerciseApiDomainMapper, grammarGapsTableApiDomainMapper, grammarTrueFalseExerciseApiDomainMapper, grammarTypingExerciseApiDomainMapper, grammarGapsMultiTableExerciseApiDomainMapper, grammarTipApiDomainMapper, grammarMCQApiDomainMapper, grammarGapsSentenceApiDomainMapper, grammarPhraseBuilderApiDomainMapper, grammarTipTableExerciseApiDomainMapper, grammarHighlighterApiDomainMapper, multipleChoiceMixedExerciseApiDomainMapper, matchUpExerciseApiDomainMapper, singleEntityExerciseApiDomainMapper, typingMixedExerciseApiDomainMapper, speechRecognitionExerciseApiDomainMapper, multipleChoiceQuestionExerciseApiDomainMapper, matchupEntityExerciseApiDomainMapper, comprehensionTextExerciseApiDomainMapper);
    }
}
