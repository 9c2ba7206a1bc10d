/*
 * Turns one API-layer course component into a domain Exercise by picking a mapper for its exercise
 * type. The public map call checks its arguments, then dispatchToMapper switches on the
 * ComponentType and hands the raw ApiComponent to one injected mapper's lowerToUpperLayer. map
 * keeps the result only if it is an Exercise, and then copies the recap exercise id from the
 * component's content onto it. Every per-type mapper comes in through the constructor and sits in
 * a final field, so this class keeps no mutable state of its own and its routing is fixed once
 * built.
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
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiComponentContent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Exercise;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no logic beyond routing and the recap id step: the real API-to-domain conversion of each
 * exercise kind lives in the injected mappers, so adding a new exercise kind means adding a field,
 * a constructor parameter, a null check, an assignment and a case in dispatchToMapper.
 */
public final class ExerciseApiDomainMapper
{
    /**
     * One final field per exercise mapper, each set once in the constructor; several ComponentType
     * values can share one field, as the switch in dispatchToMapper shows.
     */
    private final ConversationExerciseApiDomainMapper conversationExerciseMapper;
    private final ShowEntityExerciseApiDomainMapper showEntityExerciseMapper;
    private final MultipleChoiceFullExerciseApiDomainMapper multipleChoiceFullExerciseMapper;
    private final MultipleChoiceNoTextExerciseApiDomainMapper multipleChoiceNoTextExerciseMapper;
    private final MultipleChoiceNoPicNoAudioExerciseApiDomainMapper multipleChoiceNoPicNoAudioExerciseMapper;
    private final MatchingExerciseApiDomainMapper matchingExerciseMapper;
    private final TypingPreFilledExerciseApiDomainMapper typingPreFilledExerciseMapper;
    private final TypingExerciseApiDomainMapper typingExerciseMapper;
    private final PhraseBuilderExerciseApiDomainMapper phraseBuilderExerciseMapper;
    private final DialogueFillGapsExerciseApiDomainMapper dialogueFillGapsExerciseMapper;
    private final DialogueListenExerciseApiDomainMapper dialogueListenExerciseMapper;
    private final DialogueQuizExerciseApiDomainMapper dialogueQuizExerciseMapper;
    private final GrammarGapsTableApiDomainMapper grammarGapsTableMapper;
    private final GrammarTrueFalseExerciseApiDomainMapper grammarTrueFalseExerciseMapper;
    private final GrammarTypingExerciseApiDomainMapper grammarTypingExerciseMapper;
    private final GrammarGapsMultiTableExerciseApiDomainMapper grammarGapsMultiTableExerciseMapper;
    private final GrammarTipApiDomainMapper grammarTipApiDomainMapper;
    private final GrammarMCQApiDomainMapper grammarMCQApiDomainMapper;
    private final GrammarGapsSentenceApiDomainMapper grammarGapsSentenceMapper;
    private final GrammarPhraseBuilderApiDomainMapper grammarPhraseBuilderMapper;
    private final GrammarTipTableExerciseApiDomainMapper grammarTipTableExerciseMapper;
    private final GrammarHighlighterApiDomainMapper grammarHighlighterMapper;
    private final MultipleChoiceMixedExerciseApiDomainMapper multipleChoiceMixedExerciseMapper;
    private final MatchUpExerciseApiDomainMapper matchUpExerciseMapper;
    private final SingleEntityExerciseApiDomainMapper singleEntityMapper;
    private final TypingMixedExerciseApiDomainMapper typingMixedExerciseMapper;
    private final SpeechRecognitionExerciseApiDomainMapper speechRecognitionExerciseMapper;
    private final MultipleChoiceQuestionExerciseApiDomainMapper multipleChoiceQuestionMapper;
    private final MatchupEntityExerciseApiDomainMapper matchupEntityExerciseMapper;
    private final ComprehensionTextExerciseApiDomainMapper comprehensionTextExerciseMapper;

    /**
     * Takes every per-type mapper as a required dependency; the parameter order must match
     * whatever builds this class, because many parameters sit next to others of similar type and a
     * swapped argument of the wrong type would not compile, but the count and order still have to
     * line up with the caller.
     */
    public ExerciseApiDomainMapper(final ConversationExerciseApiDomainMapper conversationExerciseMapper,
                                   final ShowEntityExerciseApiDomainMapper showEntityExerciseMapper,
                                   final MultipleChoiceFullExerciseApiDomainMapper multipleChoiceFullExerciseMapper,
                                   final MultipleChoiceNoTextExerciseApiDomainMapper multipleChoiceNoTextExerciseMapper,
                                   final MultipleChoiceNoPicNoAudioExerciseApiDomainMapper multipleChoiceNoPicNoAudioExerciseMapper,
                                   final MatchingExerciseApiDomainMapper matchingExerciseMapper,
                                   final TypingPreFilledExerciseApiDomainMapper typingPreFilledExerciseMapper,
                                   final TypingExerciseApiDomainMapper typingExerciseMapper,
                                   final PhraseBuilderExerciseApiDomainMapper phraseBuilderExerciseMapper,
                                   final DialogueFillGapsExerciseApiDomainMapper dialogueFillGapsExerciseMapper,
                                   final DialogueListenExerciseApiDomainMapper dialogueListenExerciseMapper,
                                   final DialogueQuizExerciseApiDomainMapper dialogueQuizExerciseMapper,
                                   final GrammarGapsTableApiDomainMapper grammarGapsTableMapper,
                                   final GrammarTrueFalseExerciseApiDomainMapper grammarTrueFalseExerciseMapper,
                                   final GrammarTypingExerciseApiDomainMapper grammarTypingExerciseMapper,
                                   final GrammarGapsMultiTableExerciseApiDomainMapper grammarGapsMultiTableExerciseMapper,
                                   final GrammarTipApiDomainMapper grammarTipApiDomainMapper,
                                   final GrammarMCQApiDomainMapper grammarMCQApiDomainMapper,
                                   final GrammarGapsSentenceApiDomainMapper grammarGapsSentenceMapper,
                                   final GrammarPhraseBuilderApiDomainMapper grammarPhraseBuilderMapper,
                                   final GrammarTipTableExerciseApiDomainMapper grammarTipTableExerciseMapper,
                                   final GrammarHighlighterApiDomainMapper grammarHighlighterMapper,
                                   final MultipleChoiceMixedExerciseApiDomainMapper multipleChoiceMixedExerciseMapper,
                                   final MatchUpExerciseApiDomainMapper matchUpExerciseMapper,
                                   final SingleEntityExerciseApiDomainMapper singleEntityMapper,
                                   TypingMixedExerciseApiDomainMapper typingMixedExerciseMapper, SpeechRecognitionExerciseApiDomainMapper speechRecognitionExerciseMapper,
                                   MultipleChoiceQuestionExerciseApiDomainMapper multipleChoiceQuestionMapper,
                                   MatchupEntityExerciseApiDomainMapper matchupEntityExerciseMapper,
                                   ComprehensionTextExerciseApiDomainMapper comprehensionTextExerciseMapper)
    {
        // Each check throws a NullPointerException that names the missing parameter, so a null
        // dependency fails here at construction time instead of later inside dispatchToMapper when
        // that exercise type is first mapped.
        Intrinsics.checkNotNull(conversationExerciseMapper, "conversationExerciseMapper");
        Intrinsics.checkNotNull(showEntityExerciseMapper, "showEntityExerciseMapper");
        Intrinsics.checkNotNull(multipleChoiceFullExerciseMapper, "multipleChoiceFullExerciseMapper");
        Intrinsics.checkNotNull(multipleChoiceNoTextExerciseMapper, "multipleChoiceNoTextExerciseMapper");
        Intrinsics.checkNotNull(multipleChoiceNoPicNoAudioExerciseMapper, "multipleChoiceNoPicNoAudioExerciseMapper");
        Intrinsics.checkNotNull(matchingExerciseMapper, "matchingExerciseMapper");
        Intrinsics.checkNotNull(typingPreFilledExerciseMapper, "typingPreFilledExerciseMapper");
        Intrinsics.checkNotNull(typingExerciseMapper, "typingExerciseMapper");
        Intrinsics.checkNotNull(phraseBuilderExerciseMapper, "phraseBuilderExerciseMapper");
        Intrinsics.checkNotNull(dialogueFillGapsExerciseMapper, "dialogueFillGapsExerciseMapper");
        Intrinsics.checkNotNull(dialogueListenExerciseMapper, "dialogueListenExerciseMapper");
        Intrinsics.checkNotNull(dialogueQuizExerciseMapper, "dialogueQuizExerciseMapper");
        Intrinsics.checkNotNull(grammarGapsTableMapper, "grammarGapsTableMapper");
        Intrinsics.checkNotNull(grammarTrueFalseExerciseMapper, "grammarTrueFalseExerciseMapper");
        Intrinsics.checkNotNull(grammarTypingExerciseMapper, "grammarTypingExerciseMapper");
        Intrinsics.checkNotNull(grammarGapsMultiTableExerciseMapper, "grammarGapsMultiTableExerciseMapper");
        Intrinsics.checkNotNull(grammarTipApiDomainMapper, "grammarTipApiDomainMapper");
        Intrinsics.checkNotNull(grammarMCQApiDomainMapper, "grammarMCQApiDomainMapper");
        Intrinsics.checkNotNull(grammarGapsSentenceMapper, "grammarGapsSentenceMapper");
        Intrinsics.checkNotNull(grammarPhraseBuilderMapper, "grammarPhraseBuilderMapper");
        Intrinsics.checkNotNull(grammarTipTableExerciseMapper, "grammarTipTableExerciseMapper");
        Intrinsics.checkNotNull(grammarHighlighterMapper, "grammarHighlighterMapper");
        Intrinsics.checkNotNull(multipleChoiceMixedExerciseMapper, "multipleChoiceMixedExerciseMapper");
        Intrinsics.checkNotNull(matchUpExerciseMapper, "matchUpExerciseMapper");
        Intrinsics.checkNotNull(singleEntityMapper, "singleEntityMapper");
        Intrinsics.checkNotNull(typingMixedExerciseMapper, "typingMixedExerciseMapper");
        Intrinsics.checkNotNull(speechRecognitionExerciseMapper, "speechRecognitionExerciseMapper");
        Intrinsics.checkNotNull(multipleChoiceQuestionMapper, "multipleChoiceQuestionMapper");
        Intrinsics.checkNotNull(matchupEntityExerciseMapper, "matchupEntityExerciseMapper");
        Intrinsics.checkNotNull(comprehensionTextExerciseMapper, "comprehensionTextExerciseMapper");

        // Fields are assigned only after all checks have passed, so a constructor that throws
        // never leaves a half-filled mapper behind.
        this.conversationExerciseMapper = conversationExerciseMapper;
        this.showEntityExerciseMapper = showEntityExerciseMapper;
        this.multipleChoiceFullExerciseMapper = multipleChoiceFullExerciseMapper;
        this.multipleChoiceNoTextExerciseMapper = multipleChoiceNoTextExerciseMapper;
        this.multipleChoiceNoPicNoAudioExerciseMapper = multipleChoiceNoPicNoAudioExerciseMapper;
        this.matchingExerciseMapper = matchingExerciseMapper;
        this.typingPreFilledExerciseMapper = typingPreFilledExerciseMapper;
        this.typingExerciseMapper = typingExerciseMapper;
        this.phraseBuilderExerciseMapper = phraseBuilderExerciseMapper;
        this.dialogueFillGapsExerciseMapper = dialogueFillGapsExerciseMapper;
        this.dialogueListenExerciseMapper = dialogueListenExerciseMapper;
        this.dialogueQuizExerciseMapper = dialogueQuizExerciseMapper;
        this.grammarGapsTableMapper = grammarGapsTableMapper;
        this.grammarTrueFalseExerciseMapper = grammarTrueFalseExerciseMapper;
        this.grammarTypingExerciseMapper = grammarTypingExerciseMapper;
        this.grammarGapsMultiTableExerciseMapper = grammarGapsMultiTableExerciseMapper;
        this.grammarTipApiDomainMapper = grammarTipApiDomainMapper;
        this.grammarMCQApiDomainMapper = grammarMCQApiDomainMapper;
        this.grammarGapsSentenceMapper = grammarGapsSentenceMapper;
        this.grammarPhraseBuilderMapper = grammarPhraseBuilderMapper;
        this.grammarTipTableExerciseMapper = grammarTipTableExerciseMapper;
        this.grammarHighlighterMapper = grammarHighlighterMapper;
        this.multipleChoiceMixedExerciseMapper = multipleChoiceMixedExerciseMapper;
        this.matchUpExerciseMapper = matchUpExerciseMapper;
        this.singleEntityMapper = singleEntityMapper;
        this.typingMixedExerciseMapper = typingMixedExerciseMapper;
        this.speechRecognitionExerciseMapper = speechRecognitionExerciseMapper;
        this.multipleChoiceQuestionMapper = multipleChoiceQuestionMapper;
        this.matchupEntityExerciseMapper = matchupEntityExerciseMapper;
        this.comprehensionTextExerciseMapper = comprehensionTextExerciseMapper;
    }

    /**
     * Returns the mapped Exercise, or null in two cases: exerciseType has no case in
     * dispatchToMapper, or the chosen mapper returns a Component that is not an Exercise (or
     * returns null itself); callers must handle a null result.
     */
    public final Component map(ApiComponent apiComponent, ComponentType exerciseType) {
        // Both arguments are checked before the switch; without the exerciseType check a null enum
        // would throw inside the switch statement with no parameter name in the message.
        Intrinsics.checkNotNull(apiComponent, "apiComponent");
        Intrinsics.checkNotNull(exerciseType, "exerciseType");
        // The chosen mapper reads the whole ApiComponent, not just its content, so it may use
        // fields beyond the exercise payload.
        Component component = dispatchToMapper(apiComponent, exerciseType);
        // The instanceof test filters both a non-Exercise Component and a null result to null, so
        // the recap step below only runs on real exercises and a non-exercise Component is never
        // returned from this method.
        Exercise exercise = (Exercise) (component instanceof Exercise ? component : null);
        if (exercise != null) {
            // The recap id is read from the component's content rather than from the mapper
            // result, so it is applied the same way for every exercise type regardless of which
            // mapper ran.
            ApiComponentContent apiComponentContent = apiComponent.getContent();
            // Content of any other ApiComponentContent subtype, or null content, yields null here
            // instead of a ClassCastException.
            ApiExerciseContent apiExerciseContent = (ApiExerciseContent) (apiComponentContent instanceof ApiExerciseContent ? apiComponentContent : null);
            // This always overwrites the recap id, even with null, so any recap id a per-type
            // mapper set itself is replaced; for example, content whose getRecapExerciseId returns
            // "x" gives an exercise with recap id "x", while a component whose content is not
            // ApiExerciseContent ends with recap id null.
            exercise.setExerciseRecapId(apiExerciseContent != null ? apiExerciseContent.getRecapExerciseId() : null);
        }
        // Returns the narrowed Exercise variable, not component, which is why a non-Exercise
        // result from a mapper comes back as null.
        return exercise;
    }

    /**
     * Pure routing: picks one mapper per ComponentType and returns its lowerToUpperLayer output
     * unchanged, with no checks on the result.
     */
    private final Component dispatchToMapper(ApiComponent apiComponent, ComponentType exerciseType) {
        // Each case returns directly, so there is no fall-through between groups; grouped case
        // labels share one mapper on purpose, since they stack above a single return.
        switch (exerciseType) {
            case mcq_full:
                return multipleChoiceFullExerciseMapper.lowerToUpperLayer(apiComponent);
            case mcq_no_text:
                return multipleChoiceNoTextExerciseMapper.lowerToUpperLayer(apiComponent);
            case mcq_no_pictures_no_audio:
                return multipleChoiceNoPicNoAudioExerciseMapper.lowerToUpperLayer(apiComponent);
            // Both matching variants go to the same mapper, so any difference between them has to
            // be handled inside that mapper from the component data.
            case matching:
            case matching_travel:
                return matchingExerciseMapper.lowerToUpperLayer(apiComponent);
            case dialogue:
                return dialogueListenExerciseMapper.lowerToUpperLayer(apiComponent);
            case dialogue_fill_gaps:
                return this.dialogueFillGapsExerciseMapper.lowerToUpperLayer(apiComponent);
            // The writing type goes to the conversation mapper; its result is cast to Component,
            // which throws ClassCastException if that mapper ever returns something that is not a
            // Component.
            case writing:
                return (Component) conversationExerciseMapper.lowerToUpperLayer(apiComponent);
            case show_entity:
                return showEntityExerciseMapper.lowerToUpperLayer(apiComponent);
            case typing_pre_filled:
                return typingPreFilledExerciseMapper.lowerToUpperLayer(apiComponent);
            case typing:
                return typingExerciseMapper.lowerToUpperLayer(apiComponent);
            // Both phrase builder variants share one mapper, unlike grammar_phrase_builder further
            // down, which has its own.
            case phrase_builder_1:
            case phrase_builder_2:
                return this.phraseBuilderExerciseMapper.lowerToUpperLayer(apiComponent);
            case dialogue_quiz:
                return dialogueQuizExerciseMapper.lowerToUpperLayer(apiComponent);
            // Table variants with one, two or three entries all use one mapper, so the entry count
            // must come from the component data and not from the type.
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return grammarGapsTableMapper.lowerToUpperLayer(apiComponent);
            case grammar_true_false:
            case grammar_true_false_with_image:
                // The true/false variant with an image shares the plain variant's mapper; the cast
                // to Component applies to both labels.
                return (Component) grammarTrueFalseExerciseMapper.lowerToUpperLayer(apiComponent);
            // Four grammar typing variants, including dictation, image and audio, go to one
            // mapper; any per-variant behaviour depends on what that mapper reads from the
            // component.
            case grammar_typing:
            case grammar_dictation:
            case grammar_typing_image:
            case grammar_typing_audio:
                return (Component) grammarTypingExerciseMapper.lowerToUpperLayer(apiComponent);
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                // Three grammar multiple-choice variants share one mapper, kept apart from the
                // mcq_full, mcq_no_text and mcq_no_pictures_no_audio mappers above.
                return (Component) grammarMCQApiDomainMapper.lowerToUpperLayer(apiComponent);
            case grammar_tip:
                return grammarTipApiDomainMapper.lowerToUpperLayer(apiComponent);
            // Five sentence-gap variants, with one or two gaps, distractors, an image or audio,
            // all route to the same sentence-gaps mapper.
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_2_distractors:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_1_gap_audio:
                return grammarGapsSentenceMapper.lowerToUpperLayer(apiComponent);
            case grammar_phrase_builder:
                return (Component) grammarPhraseBuilderMapper.lowerToUpperLayer(apiComponent);
            // The multi-table grammar type has its own mapper, separate from the single-table one
            // used for the entry-count variants above.
            case grammar_gaps_multi_table:
                return (Component) grammarGapsMultiTableExerciseMapper.lowerToUpperLayer(apiComponent);
            case grammar_tip_table:
                return (Component) grammarTipTableExerciseMapper.lowerToUpperLayer(apiComponent);
            case grammar_highlighter:
                return (Component) grammarHighlighterMapper.lowerToUpperLayer(apiComponent);
            // multiple_choice goes to the mixed mapper, not to any of the mcq_ mappers, and
            // multipleChoiceQuestion below goes to yet another mapper.
            case multiple_choice:
                return multipleChoiceMixedExerciseMapper.lowerToUpperLayer(apiComponent);
            case single_entity:
                return singleEntityMapper.lowerToUpperLayer(apiComponent);
            case match_up:
                return matchUpExerciseMapper.lowerToUpperLayer(apiComponent);
            case fill_gap_typing:
                return typingMixedExerciseMapper.lowerToUpperLayer(apiComponent);
            case speech_rec:
                return speechRecognitionExerciseMapper.lowerToUpperLayer(apiComponent);
            // Constant names here mix camelCase and underscores; cases must use the exact enum
            // constant names, so a renamed constant has to be renamed here too.
            case multipleChoiceQuestion:
                return multipleChoiceQuestionMapper.lowerToUpperLayer(apiComponent);
            case matchupEntity:
                return matchupEntityExerciseMapper.lowerToUpperLayer(apiComponent);
            case comprehension_text:
                return comprehensionTextExerciseMapper.lowerToUpperLayer(apiComponent);
        }
        // Any ComponentType without a case lands here, and map then returns null for it; a new
        // enum value is therefore silently dropped until a case and mapper are added.
        return null;
    }
}
