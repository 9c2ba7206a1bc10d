/*
 * Converts a course component into its on-screen exercise form by picking one specialised mapper
 * for the component's type and then setting fields shared by all types on the result. The
 * twenty-three mappers are injected once through the constructor and never change. map asks
 * resolveMapper for the right delegate and has it do the conversion with both languages. It then
 * copies the component's time limit and, only for Exercise inputs, its recap id. A null or
 * unlisted component type throws IllegalArgumentException before any conversion starts.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements UIExerciseMapper itself, so callers can use it wherever a single mapper is expected
 * while it only dispatches. It keeps no per-call state: every field is final and set once in the
 * constructor.
 */
public final class ExerciseUIDomainMapper
        implements UIExerciseMapper<UIExercise> {
    /**
     * One field per exercise family. Several component types share a field, so there are fewer
     * fields than handled types.
     */
    private final ShowEntityUIDomainMapper showEntityMapper;
    private final MCQExerciseUIDomainMapper mcqExerciseMapper;
    private final MatchingExerciseUIDomainMapper matchingExerciseMapper;
    private final DialogueListenUIDomainMapper dialogueListenMapper;
    private final DialogueFillGapsUIDomainMapper dialogueFillGapsMapper;
    private final DialogueQuizQuestionExerciseUIDomainMapper dialogueQuizMapper;
    private final TypingExerciseUIDomainMapper typingExerciseMapper;
    private final PhraseBuilderUIDomainMapper phraseBuilderMapper;
    private final ConversationExerciseUIDomainMapper conversationExerciseMapper;
    private final GrammarTipUIDomainMapper grammarTipMapper;
    private final GrammarGapsTableUIDomainMapper grammarGapsTableMapper;
    private final GrammarTrueFalseUIDomainMapper grammarTrueFalseMapper;
    private final GrammarTypingExerciseUIDomainMapper grammarTypingExerciseMapper;
    /**
     * Reached by two routes: the grammar_mcq family of types, and multipleChoiceQuestion when the
     * component is a GrammarMCQExercise instance.
     */
    private final GrammarMCQExerciseUIDomainMapper grammarMCQExerciseMapper;
    private final GrammarGapsSentenceUIDomainMapper grammarGapsSentenceMapper;
    private final GrammarPhraseBuilderUIDomainMapper grammarPhraseBuilderMapper;
    private final GrammarGapsMultiTableUIDomainMapper grammarGapsMultiTableMapper;
    private final GrammarTipTableUIDomainMapper grammarTipTableMapper;
    private final GrammarHighlighterUIDomainMapper grammarHighlighterMapper;
    /**
     * Also the fallback for multipleChoiceQuestion components that are not GrammarMCQExercise, and
     * the mapper for multiple_choice.
     */
    private final MCQMixedExerciseUIDomainMapper mcqMixedExerciseMapper;
    private final MatchupExerciseUIDomainMapper matchupExerciseMapper;
    private final SpeechRecognitionExerciseUIDomainMapper speechRecognitionExerciseMapper;
    private final ComprehensionTextExerciseUIDomainMapper comprehensionTextExerciseMapper;

    /**
     * Every parameter is checked before any field is assigned, so a missing dependency fails here,
     * naming the parameter, instead of failing later inside map. The match-up parameter is spelled
     * matchUp while its field is spelled matchup.
     */
    public ExerciseUIDomainMapper(ShowEntityUIDomainMapper showEntityUIDomainMapper,
            MCQExerciseUIDomainMapper mcqExerciseUIDomainMapper,
            MatchingExerciseUIDomainMapper matchingExerciseUIDomainMapper,
            DialogueListenUIDomainMapper dialogueListenUIDomainMapper,
            DialogueFillGapsUIDomainMapper dialogueFillGapsUIDomainMapper,
            DialogueQuizQuestionExerciseUIDomainMapper dialogueQuizQuestionExerciseUIDomainMapper,
            TypingExerciseUIDomainMapper typingExerciseUIDomainMapper,
            PhraseBuilderUIDomainMapper phraseBuilderUIDomainMapper,
            ConversationExerciseUIDomainMapper conversationExerciseUIDomainMapper,
            GrammarTipUIDomainMapper grammarTipUIDomainMapper,
            GrammarGapsTableUIDomainMapper grammarGapsTableUIDomainMapper,
            GrammarTrueFalseUIDomainMapper grammarTrueFalseUIDomainMapper,
            GrammarTypingExerciseUIDomainMapper grammarTypingExerciseUIDomainMapper,
            GrammarMCQExerciseUIDomainMapper grammarMCQExerciseUIDomainMapper,
            GrammarGapsSentenceUIDomainMapper grammarGapsSentenceUIDomainMapper,
            GrammarPhraseBuilderUIDomainMapper grammarPhraseBuilderUIDomainMapper,
            GrammarGapsMultiTableUIDomainMapper grammarGapsMultiTableUIDomainMapper,
            GrammarTipTableUIDomainMapper grammarTipTableUIDomainMapper,
            GrammarHighlighterUIDomainMapper grammarHighlighterUIDomainMapper,
            MCQMixedExerciseUIDomainMapper mcqMixedExerciseUIDomainMapper,
            MatchupExerciseUIDomainMapper matchUpExerciseUIDomainMapper,
            SpeechRecognitionExerciseUIDomainMapper speechRecognitionExerciseUIDomainMapper,
            ComprehensionTextExerciseUIDomainMapper comprehensionTextExerciseUIDomainMapper) {
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException carrying the given name
        // when the value is null.
        Intrinsics.checkNotNull(showEntityUIDomainMapper, "showEntityUIDomainMapper");
        Intrinsics.checkNotNull(mcqExerciseUIDomainMapper, "mcqExerciseUIDomainMapper");
        Intrinsics.checkNotNull(matchingExerciseUIDomainMapper,
                "matchingExerciseUIDomainMapper");
        Intrinsics.checkNotNull(dialogueListenUIDomainMapper, "dialogueListenUIDomainMapper");
        Intrinsics.checkNotNull(dialogueFillGapsUIDomainMapper,
                "dialogueFillGapsUIDomainMapper");
        Intrinsics.checkNotNull(dialogueQuizQuestionExerciseUIDomainMapper,
                "dialogueQuizQuestionExerciseUIDomainMapper");
        Intrinsics.checkNotNull(typingExerciseUIDomainMapper, "typingExerciseUIDomainMapper");
        Intrinsics.checkNotNull(phraseBuilderUIDomainMapper, "phraseBuilderUIDomainMapper");
        Intrinsics.checkNotNull(conversationExerciseUIDomainMapper,
                "conversationExerciseUIDomainMapper");
        Intrinsics.checkNotNull(grammarTipUIDomainMapper, "grammarTipUIDomainMapper");
        Intrinsics.checkNotNull(grammarGapsTableUIDomainMapper,
                "grammarGapsTableUIDomainMapper");
        Intrinsics.checkNotNull(grammarTrueFalseUIDomainMapper,
                "grammarTrueFalseUIDomainMapper");
        Intrinsics.checkNotNull(grammarTypingExerciseUIDomainMapper,
                "grammarTypingExerciseUIDomainMapper");
        Intrinsics.checkNotNull(grammarMCQExerciseUIDomainMapper,
                "grammarMCQExerciseUIDomainMapper");
        Intrinsics.checkNotNull(grammarGapsSentenceUIDomainMapper,
                "grammarGapsSentenceUIDomainMapper");
        Intrinsics.checkNotNull(grammarPhraseBuilderUIDomainMapper,
                "grammarPhraseBuilderUIDomainMapper");
        Intrinsics.checkNotNull(grammarGapsMultiTableUIDomainMapper,
                "grammarGapsMultiTableUIDomainMapper");
        Intrinsics.checkNotNull(grammarTipTableUIDomainMapper,
                "grammarTipTableUIDomainMapper");
        Intrinsics.checkNotNull(grammarHighlighterUIDomainMapper,
                "grammarHighlighterUIDomainMapper");
        Intrinsics.checkNotNull(mcqMixedExerciseUIDomainMapper, "mcqMixedExerciseUIDomainMapper");
        Intrinsics.checkNotNull(matchUpExerciseUIDomainMapper, "matchUpExerciseUIDomainMapper");
        Intrinsics.checkNotNull(speechRecognitionExerciseUIDomainMapper,
                "speechRecognitionExerciseUIDomainMapper");
        Intrinsics.checkNotNull(comprehensionTextExerciseUIDomainMapper, "comprehensionTextExerciseUIDomainMapper");
        // Assignment only starts after all checks pass. A null argument therefore aborts
        // construction before any field is set.
        showEntityMapper = showEntityUIDomainMapper;
        mcqExerciseMapper = mcqExerciseUIDomainMapper;
        matchingExerciseMapper = matchingExerciseUIDomainMapper;
        dialogueListenMapper = dialogueListenUIDomainMapper;
        dialogueFillGapsMapper = dialogueFillGapsUIDomainMapper;
        dialogueQuizMapper = dialogueQuizQuestionExerciseUIDomainMapper;
        typingExerciseMapper = typingExerciseUIDomainMapper;
        phraseBuilderMapper = phraseBuilderUIDomainMapper;
        conversationExerciseMapper = conversationExerciseUIDomainMapper;
        grammarTipMapper = grammarTipUIDomainMapper;
        grammarGapsTableMapper = grammarGapsTableUIDomainMapper;
        grammarTrueFalseMapper = grammarTrueFalseUIDomainMapper;
        grammarTypingExerciseMapper = grammarTypingExerciseUIDomainMapper;
        grammarMCQExerciseMapper = grammarMCQExerciseUIDomainMapper;
        grammarGapsSentenceMapper = grammarGapsSentenceUIDomainMapper;
        grammarPhraseBuilderMapper = grammarPhraseBuilderUIDomainMapper;
        grammarGapsMultiTableMapper = grammarGapsMultiTableUIDomainMapper;
        grammarTipTableMapper = grammarTipTableUIDomainMapper;
        grammarHighlighterMapper = grammarHighlighterUIDomainMapper;
        mcqMixedExerciseMapper = mcqMixedExerciseUIDomainMapper;
        matchupExerciseMapper = matchUpExerciseUIDomainMapper;
        speechRecognitionExerciseMapper = speechRecognitionExerciseUIDomainMapper;
        comprehensionTextExerciseMapper = comprehensionTextExerciseUIDomainMapper;
    }

    /**
     * Order matters here: resolve the delegate, convert, then overwrite the shared fields. Setting
     * the time limit or recap id before delegation would have no target object.
     */
    @Override
    public UIExercise map(Component input, Language courseLanguage,
            Language interfaceLanguage) {
        // Null arguments are rejected up front, so delegates are never handed a null component or
        // language.
        Intrinsics.checkNotNull(input, "input");
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNull(interfaceLanguage, "interfaceLanguage");
        // May throw IllegalArgumentException for an unknown or null type. In that case nothing is
        // converted and no fields are set.
        UIExerciseMapper<UIExercise> exerciseMapper = resolveMapper(input);
        // The result is dereferenced on the next line, so a delegate returning null would surface
        // there as a NullPointerException.
        UIExercise mappedExercise = exerciseMapper.map(input, courseLanguage,
                interfaceLanguage);
        // Applied here for every component type, so the individual mappers do not each need to
        // copy it. Any value a delegate already set is replaced by the component's own value.
        mappedExercise.setTimeLimit(input.getTimeLimitSecs());
        // Only exercises carry a recap id; other components get none
        mappedExercise.recapId = input instanceof Exercise ?
                ((Exercise) input).getExerciseRecapId() : null;
        // Returns the delegate's object itself, now carrying the time limit and recap id set
        // above.
        return mappedExercise;
    }

    /**
     * Chooses the delegate from the component type and, for one type, from the component's runtime
     * class. Each field has its own mapper type, so the returns use raw UIExerciseMapper casts to
     * fit the common UIExercise result type. The caller relies on the returned mapper actually
     * producing a UIExercise.
     */
    private UIExerciseMapper<UIExercise> resolveMapper(Component component)
            throws IllegalArgumentException {

        ComponentType componentType = component.getComponentType();
        // A switch on a null enum would itself throw NullPointerException. This check turns that
        // case into the same IllegalArgumentException as an unlisted type, whose message then
        // reads "Cannot provide mapper for null".
        if (componentType == null) {
            throw new IllegalArgumentException(
                    "Cannot provide mapper for " + component.getComponentType());
        }
        // Cases stacked without a return fall through to the next return, so each group of types
        // shares one mapper.
        switch (componentType) {
            case matching:
            case matching_travel:
                return (UIExerciseMapper) matchingExerciseMapper;
            case show_entity:
            case single_entity:
                return (UIExerciseMapper) showEntityMapper;
            // The only case decided by runtime class rather than type alone. A GrammarMCQExercise
            // with this type goes to the grammar MCQ mapper; any other Component with this type
            // goes to the mixed MCQ mapper.
            case multipleChoiceQuestion:
                if (component instanceof GrammarMCQExercise) {
                    return (UIExerciseMapper) grammarMCQExerciseMapper;
                }
                return (UIExerciseMapper) mcqMixedExerciseMapper;
            // The three plain MCQ layout variants all share one mapper; the differences between
            // them are left to that mapper.
            case mcq_full:
            case mcq_no_text:
            case mcq_no_pictures_no_audio:
                return (UIExerciseMapper) mcqExerciseMapper;
            case match_up:
            case matchupEntity:
                return (UIExerciseMapper) matchupExerciseMapper;
            case dialogue:
                return (UIExerciseMapper) dialogueListenMapper;
            case dialogue_fill_gaps:
                return (UIExerciseMapper) dialogueFillGapsMapper;
            case dialogue_quiz:
                return (UIExerciseMapper) dialogueQuizMapper;
            // Pre-filled, free and gap-fill typing all go to the same typing mapper.
            case typing_pre_filled:
            case typing:
            case fill_gap_typing:
                return (UIExerciseMapper) typingExerciseMapper;
            // Routed to the mixed mapper, the same one used for non-grammar multipleChoiceQuestion
            // components, not to the plain MCQ mapper above.
            case multiple_choice:
                return (UIExerciseMapper) mcqMixedExerciseMapper;
            case phrase_builder_1:
            case phrase_builder_2:
                return (UIExerciseMapper) phraseBuilderMapper;
            case writing:
                return (UIExerciseMapper) conversationExerciseMapper;
            case grammar_tip:
                return (UIExerciseMapper) grammarTipMapper;
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return (UIExerciseMapper) grammarGapsTableMapper;
            case grammar_true_false:
            case grammar_true_false_with_image:
                return (UIExerciseMapper) grammarTrueFalseMapper;
            // Image, audio and dictation typing variants share the grammar typing mapper with
            // plain grammar typing.
            case grammar_typing:
            case grammar_typing_image:
            case grammar_typing_audio:
            case grammar_dictation:
                return (UIExerciseMapper) grammarTypingExerciseMapper;
            // The same mapper used by the GrammarMCQExercise branch of multipleChoiceQuestion
            // above.
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return (UIExerciseMapper) grammarMCQExerciseMapper;
            // All five gap-sentence variants, including audio, image, two-gap and distractor
            // forms, share one mapper.
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return (UIExerciseMapper) grammarGapsSentenceMapper;
            case grammar_phrase_builder:
                return (UIExerciseMapper) grammarPhraseBuilderMapper;
            case grammar_gaps_multi_table:
                return (UIExerciseMapper) grammarGapsMultiTableMapper;
            case grammar_tip_table:
                return (UIExerciseMapper) grammarTipTableMapper;
            case grammar_highlighter:
                return (UIExerciseMapper) grammarHighlighterMapper;
            case speech_rec:
                return (UIExerciseMapper) speechRecognitionExerciseMapper;
            case comprehension_text:
                return (UIExerciseMapper) comprehensionTextExerciseMapper;
            // Any ComponentType constant not listed above ends here. A new type needs its own
            // case, or map will throw for it.
            default:
                throw new IllegalArgumentException(
                        "Cannot provide mapper for " + component.getComponentType());
        }
    }
}
