/*
 * Turns a course Component into a UIExercise by picking one of twenty-five injected sub-mappers
 * based on the component's type, then adding shared metadata to the result. The map method calls
 * selectMapper, which switches on the component type and in one case also on the runtime class,
 * and then calls map on the chosen mapper with the same course and interface languages. After
 * that, map copies entities, recap id, grade type, time limit, grammar topic, instruction language
 * and tag type onto the returned exercise. The sub-mappers are fixed at construction and never
 * reassigned, so one instance can serve every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentTagType;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;

import java.util.ArrayList;
import java.util.List;

public final class ComponentExerciseUIDomainMapper implements ExerciseMapper2<UIExercise> {

    /**
     * Each field below serves one or more ComponentType constants in selectMapper; a mapper with
     * no case there is never reached, even though the constructor still requires it.
     */
    public final ShowEntityUIDomainMapper showEntityUIDomainMapper;
    public final McqExerciseUIDomainMapper mcqExerciseUIDomainMapper;
    public final MatchingExerciseUIDomainMapper matchingExerciseUIDomainMapper;
    public final DialogueListenUIDomainMapper dialogueListenUIDomainMapper;
    public final DialogueFillGapsUIDomainMapper dialogueFillGapsUIDomainMapper;
    public final TypingExerciseUIDomainMapper typingExerciseUIDomainMapper;
    /**
     * Its type is ReviewPhraseBuilderMapper, but selectMapper uses it for both phrase_builder_1
     * and phrase_builder_2, not only for review content.
     */
    public final ReviewPhraseBuilderMapper phraseBuilderUIDomainMapper;
    public final ConversationExerciseMapper conversationExerciseUIDomainMapper;
    public final GrammarTipUIDomainMapper grammarTipUIDomainMapper;
    public final GrammarGapsTableMapper grammarGapsTableUIDomainMapper;
    public final GrammarTrueFalseUIDomainMapper grammarTrueFalseUIDomainMapper;
    public final GrammarTypingExerciseMapper grammarTypingExerciseUIDomainMapper;
    /**
     * Shared by grammar_mcq, grammar_mcq_audio and grammar_mcq_audio_image, and by
     * multipleChoiceQuestion when the component is a GrammarMCQExercise.
     */
    public final GrammarMCQUIMapper grammarMcqExerciseUIDomainMapper;
    public final GrammarGapsSentenceExerciseMapper grammarGapsSentenceUIDomainMapper;
    public final GrammarPhraseBuilderUIDomainMapper grammarPhraseBuilderUIDomainMapper;
    public final GrammarGapsMapper grammarGapsMultiTableUIDomainMapper;
    public final GrammarTipTableUIDomainMapper grammarTipTableUIDomainMapper;
    public final GrammarHighlighterExerciseMapper grammarHighlighterUIDomainMapper;
    /**
     * Serves multiple_choice and also any multipleChoiceQuestion component that is not a
     * GrammarMCQExercise.
     */
    public final MCQExerciseMapper mcqMixedExerciseUIDomainMapper;
    public final MatchingExerciseMapper matchUpExerciseUIDomainMapper;
    public final SpeechRecognitionExerciseUIDomainMapper speechRecognitionExerciseUIDomainMapper;
    public final ComprehensionTextExerciseUIDomainMapper comprehensionTextExerciseUIDomainMapper;
    public final ComprehensionVideoExerciseMapper comprehensionVideoExerciseUIDomainMapper;
    public final TranslationExerciseUIDomainMapper translationExerciseUIDomainMapper;
    public final PhotoOfTheWeekExerciseMapper photoOfTheWeekUIDomainMapper;

    /**
     * All twenty-five mappers are null-checked before any field is set, so a bad argument fails
     * before a partly built instance exists. The grammar MCQ parameter is spelled
     * grammarMCQExerciseUIDomainMapper while its field is grammarMcqExerciseUIDomainMapper, so
     * keep the pairing exact when reordering or adding parameters.
     */
    public ComponentExerciseUIDomainMapper(ShowEntityUIDomainMapper showEntityUIDomainMapper,
                                           McqExerciseUIDomainMapper mcqExerciseUIDomainMapper,
                                           MatchingExerciseUIDomainMapper matchingExerciseUIDomainMapper,
                                           DialogueListenUIDomainMapper dialogueListenUIDomainMapper,
                                           DialogueFillGapsUIDomainMapper dialogueFillGapsUIDomainMapper,
                                           TypingExerciseUIDomainMapper typingExerciseUIDomainMapper,
                                           ReviewPhraseBuilderMapper phraseBuilderUIDomainMapper,
                                           ConversationExerciseMapper conversationExerciseUIDomainMapper,
                                           GrammarTipUIDomainMapper grammarTipUIDomainMapper,
                                           GrammarGapsTableMapper grammarGapsTableUIDomainMapper,
                                           GrammarTrueFalseUIDomainMapper grammarTrueFalseUIDomainMapper,
                                           GrammarTypingExerciseMapper grammarTypingExerciseUIDomainMapper,
                                           GrammarMCQUIMapper grammarMCQExerciseUIDomainMapper,
                                           GrammarGapsSentenceExerciseMapper grammarGapsSentenceUIDomainMapper,
                                           GrammarPhraseBuilderUIDomainMapper grammarPhraseBuilderUIDomainMapper,
                                           GrammarGapsMapper grammarGapsMultiTableUIDomainMapper,
                                           GrammarTipTableUIDomainMapper grammarTipTableUIDomainMapper,
                                           GrammarHighlighterExerciseMapper grammarHighlighterUIDomainMapper,
                                           MCQExerciseMapper mcqMixedExerciseUIDomainMapper,
                                           MatchingExerciseMapper matchUpExerciseUIDomainMapper,
                                           SpeechRecognitionExerciseUIDomainMapper speechRecognitionExerciseUIDomainMapper,
                                           ComprehensionTextExerciseUIDomainMapper comprehensionTextExerciseUIDomainMapper,
                                           ComprehensionVideoExerciseMapper comprehensionVideoExerciseUIDomainMapper,
                                           TranslationExerciseUIDomainMapper translationExerciseUIDomainMapper,
                                           PhotoOfTheWeekExerciseMapper photoOfTheWeekUIDomainMapper) {
        // checkNotNullParameter throws at once with the given parameter name in its message, which
        // points straight at the missing dependency.
        Intrinsics.checkNotNullParameter(showEntityUIDomainMapper, "showEntityUIDomainMapper");
        Intrinsics.checkNotNullParameter(mcqExerciseUIDomainMapper, "mcqExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(matchingExerciseUIDomainMapper, "matchingExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(dialogueListenUIDomainMapper, "dialogueListenUIDomainMapper");
        Intrinsics.checkNotNullParameter(dialogueFillGapsUIDomainMapper, "dialogueFillGapsUIDomainMapper");
        Intrinsics.checkNotNullParameter(typingExerciseUIDomainMapper, "typingExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(phraseBuilderUIDomainMapper, "phraseBuilderUIDomainMapper");
        Intrinsics.checkNotNullParameter(conversationExerciseUIDomainMapper, "conversationExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarTipUIDomainMapper, "grammarTipUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarGapsTableUIDomainMapper, "grammarGapsTableUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarTrueFalseUIDomainMapper, "grammarTrueFalseUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarTypingExerciseUIDomainMapper, "grammarTypingExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarMCQExerciseUIDomainMapper, "grammarMCQExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarGapsSentenceUIDomainMapper, "grammarGapsSentenceUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarPhraseBuilderUIDomainMapper, "grammarPhraseBuilderUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarGapsMultiTableUIDomainMapper, "grammarGapsMultiTableUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarTipTableUIDomainMapper, "grammarTipTableUIDomainMapper");
        Intrinsics.checkNotNullParameter(grammarHighlighterUIDomainMapper, "grammarHighlighterUIDomainMapper");
        Intrinsics.checkNotNullParameter(mcqMixedExerciseUIDomainMapper, "mcqMixedExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(matchUpExerciseUIDomainMapper, "matchUpExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(speechRecognitionExerciseUIDomainMapper, "speechRecognitionExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(comprehensionTextExerciseUIDomainMapper, "comprehensionTextExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(comprehensionVideoExerciseUIDomainMapper, "comprehensionVideoExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(translationExerciseUIDomainMapper, "translationExerciseUIDomainMapper");
        Intrinsics.checkNotNullParameter(photoOfTheWeekUIDomainMapper, "photoOfTheWeekUIDomainMapper");
        this.showEntityUIDomainMapper = showEntityUIDomainMapper;
        this.mcqExerciseUIDomainMapper = mcqExerciseUIDomainMapper;
        this.matchingExerciseUIDomainMapper = matchingExerciseUIDomainMapper;
        this.dialogueListenUIDomainMapper = dialogueListenUIDomainMapper;
        this.dialogueFillGapsUIDomainMapper = dialogueFillGapsUIDomainMapper;
        this.typingExerciseUIDomainMapper = typingExerciseUIDomainMapper;
        this.phraseBuilderUIDomainMapper = phraseBuilderUIDomainMapper;
        this.conversationExerciseUIDomainMapper = conversationExerciseUIDomainMapper;
        this.grammarTipUIDomainMapper = grammarTipUIDomainMapper;
        this.grammarGapsTableUIDomainMapper = grammarGapsTableUIDomainMapper;
        this.grammarTrueFalseUIDomainMapper = grammarTrueFalseUIDomainMapper;
        this.grammarTypingExerciseUIDomainMapper = grammarTypingExerciseUIDomainMapper;
        this.grammarMcqExerciseUIDomainMapper = grammarMCQExerciseUIDomainMapper;
        this.grammarGapsSentenceUIDomainMapper = grammarGapsSentenceUIDomainMapper;
        this.grammarPhraseBuilderUIDomainMapper = grammarPhraseBuilderUIDomainMapper;
        this.grammarGapsMultiTableUIDomainMapper = grammarGapsMultiTableUIDomainMapper;
        this.grammarTipTableUIDomainMapper = grammarTipTableUIDomainMapper;
        this.grammarHighlighterUIDomainMapper = grammarHighlighterUIDomainMapper;
        this.mcqMixedExerciseUIDomainMapper = mcqMixedExerciseUIDomainMapper;
        this.matchUpExerciseUIDomainMapper = matchUpExerciseUIDomainMapper;
        this.speechRecognitionExerciseUIDomainMapper = speechRecognitionExerciseUIDomainMapper;
        this.comprehensionTextExerciseUIDomainMapper = comprehensionTextExerciseUIDomainMapper;
        this.comprehensionVideoExerciseUIDomainMapper = comprehensionVideoExerciseUIDomainMapper;
        this.translationExerciseUIDomainMapper = translationExerciseUIDomainMapper;
        this.photoOfTheWeekUIDomainMapper = photoOfTheWeekUIDomainMapper;
    }

    /**
     * A null or empty tag list gives ComponentTagType.NONE without calling the companion parser,
     * so fromString only ever receives a list with at least one tag.
     */
    public final ComponentTagType toComponentTagType(ArrayList<ApiComponentTag> componentTags) {
        if (componentTags == null || componentTags.isEmpty()) {
            return ComponentTagType.NONE;
        }

        return ComponentTagType.Companion.fromString(componentTags);
    }

    /**
     * Picks the sub-mapper for a component. Most cases depend only on the ComponentType, but
     * multipleChoiceQuestion also checks the component's class. The double cast through the raw
     * ExerciseMapper2 type lets mappers declared for narrower exercise types be returned as
     * ExerciseMapper2<UIExercise>. The compiler cannot check this, so a mapper whose result is not
     * a UIExercise would only fail later, when the result is used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ExerciseMapper2<UIExercise> selectMapper(Component component) throws IllegalArgumentException {
        ComponentType componentType = component.getComponentType();
        // Guarded before the switch because switching on a null enum throws NullPointerException.
        // This turns it into the same IllegalArgumentException as an unhandled type, with "null"
        // in the message.
        if (componentType == null) {
            throw new IllegalArgumentException("Cannot provide mapper for " + component.getComponentType());
        }
        // Several constants share a case group. For example, typing_pre_filled, typing and
        // fill_gap_typing all fall through to typingExerciseUIDomainMapper. Any new ComponentType
        // constant without a case here reaches default and throws.
        switch (componentType) {
            case show_entity:
            case single_entity:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) showEntityUIDomainMapper;
            case mcq_full:
            case mcq_no_text:
            case mcq_no_pictures_no_audio:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) mcqExerciseUIDomainMapper;
            case multiple_choice:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) mcqMixedExerciseUIDomainMapper;
            case matching:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) matchingExerciseUIDomainMapper;
            case match_up:
            case matchupEntity:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) matchUpExerciseUIDomainMapper;
            case dialogue:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) dialogueListenUIDomainMapper;
            case dialogue_fill_gaps:
                // This one is returned without the raw cast, so its declared type must already be
                // assignable to ExerciseMapper2<UIExercise>. If its type changes, it may need the
                // same cast as the others.
                return dialogueFillGapsUIDomainMapper;
            case typing_pre_filled:
            case typing:
            case fill_gap_typing:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) typingExerciseUIDomainMapper;
            case phrase_builder_1:
            case phrase_builder_2:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) phraseBuilderUIDomainMapper;
            case writing:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) conversationExerciseUIDomainMapper;
            case media:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) photoOfTheWeekUIDomainMapper;
            case grammar_tip:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarTipUIDomainMapper;
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarGapsTableUIDomainMapper;
            case grammar_true_false:
            case grammar_true_false_with_image:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarTrueFalseUIDomainMapper;
            case grammar_typing:
            case grammar_typing_image:
            case grammar_typing_audio:
            case grammar_dictation:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarTypingExerciseUIDomainMapper;
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarMcqExerciseUIDomainMapper;
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarGapsSentenceUIDomainMapper;
            case grammar_phrase_builder:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarPhraseBuilderUIDomainMapper;
            case grammar_gaps_multi_table:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarGapsMultiTableUIDomainMapper;
            case grammar_tip_table:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarTipTableUIDomainMapper;
            case grammar_highlighter:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarHighlighterUIDomainMapper;
            case speech_rec:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) speechRecognitionExerciseUIDomainMapper;
            case multipleChoiceQuestion:
                // The same type is split by runtime class. A GrammarMCQExercise whose type is
                // multipleChoiceQuestion goes to the grammar MCQ mapper, and any other component
                // of that type goes to the mixed MCQ mapper.
                if (component instanceof GrammarMCQExercise) {
                    return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) grammarMcqExerciseUIDomainMapper;
                }
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) mcqMixedExerciseUIDomainMapper;
            case comprehension_text:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) comprehensionTextExerciseUIDomainMapper;
            case comprehension_video:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) comprehensionVideoExerciseUIDomainMapper;
            case translation_dictation:
                return (ExerciseMapper2<UIExercise>) (ExerciseMapper2) translationExerciseUIDomainMapper;
            // Reached for every ComponentType constant not listed above. map does not catch this,
            // so the exception goes up to whoever asked for the exercise.
            default:
                throw new IllegalArgumentException("Cannot provide mapper for " + component.getComponentType());
        }
    }

    /**
     * Sub-mapping runs first and the shared fields are set afterwards. Any value a sub-mapper gave
     * to the entities, recap id, grade type, time limit, grammar topic, instruction language or
     * tag type is therefore overwritten here, and an unsupported component type throws before any
     * of it runs.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UIExercise map(Component input, Language courseLanguage, Language interfaceLanguage) {
        // All three arguments are checked up front so a null fails here, before selectMapper reads
        // the component type.
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        // Both languages are passed unchanged to the chosen sub-mapper. This class itself only
        // uses them for that call.
        UIExercise exercise = selectMapper(input).map(input, courseLanguage, interfaceLanguage);

        // Only ApiExercise components carry the extra metadata. Any other Component gets null for
        // each field read from apiExercise below, while the time limit is still read from the
        // input.
        ApiExercise apiExercise = input instanceof ApiExercise ? (ApiExercise) input : null;

        // Declared as a raw List so that either the entity list or the CollectionsKt.h() fallback
        // can be assigned without a generic mismatch.
        List entities = apiExercise == null ? null : apiExercise.getEntities();
        // A missing entity list, from a non-ApiExercise input or a null getEntities result, is
        // replaced by the CollectionsKt.h() value, so the ArrayList constructor below never
        // receives null.
        if (entities == null) {
            entities = CollectionsKt.h();
        }

        // The entities are wrapped in a new ArrayList, which copies the elements. Later changes to
        // the exercise's list therefore do not change the list held by the input component, and
        // the reverse also holds.
        exercise.setExerciseEntities(new ArrayList<>(entities));
        // recapId is a field assigned directly rather than through a setter. It is reset to null
        // for non-ApiExercise inputs, just like the setter-based fields.
        exercise.recapId = apiExercise == null ? null : apiExercise.getExerciseRecapId();
        exercise.setGradeType(apiExercise == null ? null : apiExercise.getGradeType());
        // The time limit comes from the Component itself, not from apiExercise, so every input
        // keeps its getTimeLimitSecs value whether or not it is an ApiExercise.
        exercise.setTimeLimit(input.getTimeLimitSecs());
        exercise.setGrammarTopicId(apiExercise == null ? null : apiExercise.getGrammarTopicId());
        exercise.setInstructionLanguage(apiExercise == null ? null : apiExercise.getInstructionsLanguage());
        // A non-ApiExercise input passes null, which toComponentTagType turns into
        // ComponentTagType.NONE, so the tag type is never left null.
        exercise.setComponentTagType(toComponentTagType(apiExercise == null ? null : apiExercise.getTags()));

        // The instance returned is the one the sub-mapper created, changed in place by the setters
        // above rather than copied.
        return exercise;
    }
}
