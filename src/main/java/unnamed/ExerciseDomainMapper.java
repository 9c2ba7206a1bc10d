/*
 * Turns an API course component into a domain exercise. map first gives a component without a
 * parent a placeholder parent id. mapExercise then selects one of thirty injected type-specific
 * mappers by ComponentType. Finally map copies content-level fields (recap id, grammar topic,
 * grade type, completion and instructions language) plus tags onto the result. Unknown types, and
 * results that are not ExerciseComponent instances, both come back as null. The class keeps no
 * state beyond its final mapper fields, though map writes the placeholder into the API object it
 * is given.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.ArrayList;

public final class ExerciseDomainMapper {
    /**
     * Within this class each of the thirty mappers below is read only by mapExercise, and several
     * of them serve more than one component type.
     */
    public final ConversationExerciseMapper conversationExerciseMapper;
    public final ShowEntityExerciseMapper showEntityExerciseMapper;
    public final McqExerciseReviewTypesMapper mcqExerciseReviewTypesMapper;
    public final MatchingExerciseMapper matchingExerciseMapper;
    public final TypingPreFilledExerciseMapper typingPreFilledExerciseMapper;
    public final TypingExerciseMapper typingExerciseMapper;
    public final PhraseBuilderExerciseMapper phraseBuilderExerciseMapper;
    public final DialogueFillGapsExerciseMapper dialogueFillGapsExerciseMapper;
    public final DialogueListenExerciseMapper dialogueListenExerciseMapper;
    public final GrammarGapsTableMapper grammarGapsTableMapper;
    public final GrammarTrueFalseExerciseMapper grammarTrueFalseExerciseMapper;
    public final GrammarTypingExerciseMapper grammarTypingExerciseMapper;
    public final GrammarGapsMultiTableExerciseMapper grammarGapsMultiTableExerciseMapper;
    public final GrammarTipApiDomainMapper grammarTipApiDomainMapper;
    public final GrammarMCQApiDomainMapper grammarMCQApiDomainMapper;
    public final GrammarGapsSentenceMapper grammarGapsSentenceMapper;
    public final GrammarPhraseBuilderMapper grammarPhraseBuilderMapper;
    public final GrammarTipTableExerciseMapper grammarTipTableExerciseMapper;
    public final GrammarHighlighterMapper grammarHighlighterMapper;
    public final MultipleChoiceMixedExerciseMapper multipleChoiceMixedExerciseMapper;
    public final MatchUpExerciseMapper matchUpExerciseMapper;
    public final SingleEntityMapper singleEntityMapper;
    public final TypingMixedExerciseMapper typingMixedExerciseMapper;
    public final SpeechRecognitionExerciseMapper speechRecognitionExerciseMapper;
    public final MultipleChoiceQuestionMapper multipleChoiceQuestionMapper;
    public final MatchupEntityExerciseMapper matchupEntityExerciseMapper;
    public final ComprehensionTextExerciseMapper comprehensionTextExerciseMapper;
    public final ComprehensionVideoExerciseMapper comprehensionVideoExerciseMapper;
    public final TranslationExerciseMapper translationExerciseApiDomainMapper;
    public final PhotoOfTheWeekExerciseApiMapper photoOfTheWeekExerciseApiMapper;

    /**
     * Every mapper is null-checked with Kotlin's Intrinsics, which throws naming the parameter,
     * and all thirty checks run before the first field is assigned.
     */
    public ExerciseDomainMapper(ConversationExerciseMapper conversationExerciseMapper, ShowEntityExerciseMapper showEntityExerciseMapper, McqExerciseReviewTypesMapper mcqExerciseReviewTypesMapper, MatchingExerciseMapper matchingExerciseMapper, TypingPreFilledExerciseMapper typingPreFilledExerciseMapper, TypingExerciseMapper typingExerciseMapper, PhraseBuilderExerciseMapper phraseBuilderExerciseMapper, DialogueFillGapsExerciseMapper dialogueFillGapsExerciseMapper, DialogueListenExerciseMapper dialogueListenExerciseMapper, GrammarGapsTableMapper grammarGapsTableMapper, GrammarTrueFalseExerciseMapper grammarTrueFalseExerciseMapper, GrammarTypingExerciseMapper grammarTypingExerciseMapper, GrammarGapsMultiTableExerciseMapper grammarGapsMultiTableExerciseMapper, GrammarTipApiDomainMapper grammarTipApiDomainMapper, GrammarMCQApiDomainMapper grammarMCQApiDomainMapper, GrammarGapsSentenceMapper grammarGapsSentenceMapper, GrammarPhraseBuilderMapper grammarPhraseBuilderMapper, GrammarTipTableExerciseMapper grammarTipTableExerciseMapper, GrammarHighlighterMapper grammarHighlighterMapper, MultipleChoiceMixedExerciseMapper multipleChoiceMixedExerciseMapper, MatchUpExerciseMapper matchUpExerciseMapper, SingleEntityMapper singleEntityMapper, TypingMixedExerciseMapper typingMixedExerciseMapper, SpeechRecognitionExerciseMapper speechRecognitionExerciseMapper, MultipleChoiceQuestionMapper multipleChoiceQuestionMapper, MatchupEntityExerciseMapper matchupEntityExerciseMapper, ComprehensionTextExerciseMapper comprehensionTextExerciseMapper, ComprehensionVideoExerciseMapper comprehensionVideoExerciseMapper, TranslationExerciseMapper translationExerciseApiDomainMapper, PhotoOfTheWeekExerciseApiMapper photoOfTheWeekExerciseApiMapper) {
        Intrinsics.checkNotNullParameter(conversationExerciseMapper, "conversationExerciseMapper");
        Intrinsics.checkNotNullParameter(showEntityExerciseMapper, "showEntityExerciseMapper");
        Intrinsics.checkNotNullParameter(mcqExerciseReviewTypesMapper, "mcqExerciseReviewTypesMapper");
        Intrinsics.checkNotNullParameter(matchingExerciseMapper, "matchingExerciseMapper");
        Intrinsics.checkNotNullParameter(typingPreFilledExerciseMapper, "typingPreFilledExerciseMapper");
        Intrinsics.checkNotNullParameter(typingExerciseMapper, "typingExerciseMapper");
        Intrinsics.checkNotNullParameter(phraseBuilderExerciseMapper, "phraseBuilderExerciseMapper");
        Intrinsics.checkNotNullParameter(dialogueFillGapsExerciseMapper, "dialogueFillGapsExerciseMapper");
        Intrinsics.checkNotNullParameter(dialogueListenExerciseMapper, "dialogueListenExerciseMapper");
        Intrinsics.checkNotNullParameter(grammarGapsTableMapper, "grammarGapsTableMapper");
        Intrinsics.checkNotNullParameter(grammarTrueFalseExerciseMapper, "grammarTrueFalseExerciseMapper");
        Intrinsics.checkNotNullParameter(grammarTypingExerciseMapper, "grammarTypingExerciseMapper");
        Intrinsics.checkNotNullParameter(grammarGapsMultiTableExerciseMapper, "grammarGapsMultiTableExerciseMapper");
        Intrinsics.checkNotNullParameter(grammarTipApiDomainMapper, "grammarTipApiDomainMapper");
        Intrinsics.checkNotNullParameter(grammarMCQApiDomainMapper, "grammarMCQApiDomainMapper");
        Intrinsics.checkNotNullParameter(grammarGapsSentenceMapper, "grammarGapsSentenceMapper");
        Intrinsics.checkNotNullParameter(grammarPhraseBuilderMapper, "grammarPhraseBuilderMapper");
        Intrinsics.checkNotNullParameter(grammarTipTableExerciseMapper, "grammarTipTableExerciseMapper");
        Intrinsics.checkNotNullParameter(grammarHighlighterMapper, "grammarHighlighterMapper");
        Intrinsics.checkNotNullParameter(multipleChoiceMixedExerciseMapper, "multipleChoiceMixedExerciseMapper");
        Intrinsics.checkNotNullParameter(matchUpExerciseMapper, "matchUpExerciseMapper");
        Intrinsics.checkNotNullParameter(singleEntityMapper, "singleEntityMapper");
        Intrinsics.checkNotNullParameter(typingMixedExerciseMapper, "typingMixedExerciseMapper");
        Intrinsics.checkNotNullParameter(speechRecognitionExerciseMapper, "speechRecognitionExerciseMapper");
        Intrinsics.checkNotNullParameter(multipleChoiceQuestionMapper, "multipleChoiceQuestionMapper");
        Intrinsics.checkNotNullParameter(matchupEntityExerciseMapper, "matchupEntityExerciseMapper");
        Intrinsics.checkNotNullParameter(comprehensionTextExerciseMapper, "comprehensionTextExerciseMapper");
        Intrinsics.checkNotNullParameter(comprehensionVideoExerciseMapper, "comprehensionVideoExerciseMapper");
        Intrinsics.checkNotNullParameter(translationExerciseApiDomainMapper, "translationExerciseApiDomainMapper");
        Intrinsics.checkNotNullParameter(photoOfTheWeekExerciseApiMapper, "photoOfTheWeekExerciseApiMapper");
        this.conversationExerciseMapper = conversationExerciseMapper;
        this.showEntityExerciseMapper = showEntityExerciseMapper;
        this.mcqExerciseReviewTypesMapper = mcqExerciseReviewTypesMapper;
        this.matchingExerciseMapper = matchingExerciseMapper;
        this.typingPreFilledExerciseMapper = typingPreFilledExerciseMapper;
        this.typingExerciseMapper = typingExerciseMapper;
        this.phraseBuilderExerciseMapper = phraseBuilderExerciseMapper;
        this.dialogueFillGapsExerciseMapper = dialogueFillGapsExerciseMapper;
        this.dialogueListenExerciseMapper = dialogueListenExerciseMapper;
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
        this.comprehensionVideoExerciseMapper = comprehensionVideoExerciseMapper;
        this.translationExerciseApiDomainMapper = translationExerciseApiDomainMapper;
        this.photoOfTheWeekExerciseApiMapper = photoOfTheWeekExerciseApiMapper;
    }

    public final DisplayLanguage resolveInstructionsLanguage(ApiExerciseContent apiExerciseContent) {
        DisplayLanguage language;
        if (apiExerciseContent != null) {
            String instructionsLanguage = apiExerciseContent.getInstructionsLanguage();
            if (instructionsLanguage != null) {
                language = DisplayLanguage.Companion.toDomain(instructionsLanguage);
                if (language != null) {
                    return language;
                }
            }
        }
        language = DisplayLanguage.INTERFACE;
        return language;
    }

    /**
     * Chooses a mapper by component type and passes it the API component unchanged; the chosen
     * mapper alone builds the returned component.
     */
    public final Component mapExercise(ApiComponent apiComponent, ComponentType componentType) {
        switch (componentType) {
            case show_entity:
                return showEntityExerciseMapper.lowerToUpperLayer(apiComponent);
            case single_entity:
                return singleEntityMapper.lowerToUpperLayer(apiComponent);
            // All three multiple-choice review variants share one mapper, which must handle each
            // of them.
            case mcq_full:
            case mcq_no_text:
            case mcq_no_pictures_no_audio:
                return mcqExerciseReviewTypesMapper.lowerToUpperLayer(apiComponent);
            // Plain multiple_choice goes to the mixed multiple-choice mapper, not to the
            // review-types mapper above.
            case multiple_choice:
                return multipleChoiceMixedExerciseMapper.lowerToUpperLayer(apiComponent);
            case matching:
                return matchingExerciseMapper.lowerToUpperLayer(apiComponent);
            // The writing type is handled by the conversation mapper.
            case writing:
                return conversationExerciseMapper.lowerToUpperLayer(apiComponent);
            case typing_pre_filled:
                return typingPreFilledExerciseMapper.lowerToUpperLayer(apiComponent);
            case typing:
                return typingExerciseMapper.lowerToUpperLayer(apiComponent);
            // fill_gap_typing goes to the mixed typing mapper rather than the plain typing one.
            case fill_gap_typing:
                return typingMixedExerciseMapper.lowerToUpperLayer(apiComponent);
            // Both phrase builder variants share one mapper.
            case phrase_builder_1:
            case phrase_builder_2:
                return phraseBuilderExerciseMapper.lowerToUpperLayer(apiComponent);
            case dialogue_fill_gaps:
                return dialogueFillGapsExerciseMapper.lowerToUpperLayer(apiComponent);
            case dialogue:
                return dialogueListenExerciseMapper.lowerToUpperLayer(apiComponent);
            // grammar_tip uses the tip mapper; grammar_tip_table further down has its own.
            case grammar_tip:
                return grammarTipApiDomainMapper.lowerToUpperLayer(apiComponent);
            // The one, two and three entry table variants all reach the same gaps-table mapper.
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return grammarGapsTableMapper.lowerToUpperLayer(apiComponent);
            // True/false with and without an image share a mapper.
            case grammar_true_false:
            case grammar_true_false_with_image:
                return grammarTrueFalseExerciseMapper.lowerToUpperLayer(apiComponent);
            // Four grammar typing variants (image, audio, plain and dictation) share a mapper.
            case grammar_typing_image:
            case grammar_typing_audio:
            case grammar_typing:
            case grammar_dictation:
                return grammarTypingExerciseMapper.lowerToUpperLayer(apiComponent);
            // The three grammar multiple-choice variants (plain, audio, and audio with image)
            // share one mapper.
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return grammarMCQApiDomainMapper.lowerToUpperLayer(apiComponent);
            // Five sentence-gap variants, differing in gap count, media or distractors, share one
            // mapper.
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return grammarGapsSentenceMapper.lowerToUpperLayer(apiComponent);
            case grammar_phrase_builder:
                return grammarPhraseBuilderMapper.lowerToUpperLayer(apiComponent);
            case grammar_gaps_multi_table:
                return grammarGapsMultiTableExerciseMapper.lowerToUpperLayer(apiComponent);
            case grammar_tip_table:
                return grammarTipTableExerciseMapper.lowerToUpperLayer(apiComponent);
            case grammar_highlighter:
                return grammarHighlighterMapper.lowerToUpperLayer(apiComponent);
            case match_up:
                return matchUpExerciseMapper.lowerToUpperLayer(apiComponent);
            case speech_rec:
                return speechRecognitionExerciseMapper.lowerToUpperLayer(apiComponent);
            // multipleChoiceQuestion and matchupEntity map through their own mappers, separate
            // from multiple_choice and match_up above.
            case multipleChoiceQuestion:
                return multipleChoiceQuestionMapper.lowerToUpperLayer(apiComponent);
            case matchupEntity:
                return matchupEntityExerciseMapper.lowerToUpperLayer(apiComponent);
            case comprehension_text:
                return comprehensionTextExerciseMapper.lowerToUpperLayer(apiComponent);
            case comprehension_video:
                return comprehensionVideoExerciseMapper.lowerToUpperLayer(apiComponent);
            // translation_dictation goes to the translation mapper, not the grammar dictation one.
            case translation_dictation:
                return translationExerciseApiDomainMapper.lowerToUpperLayer(apiComponent);
            // The media type is mapped by the photo-of-the-week mapper.
            case media:
                return photoOfTheWeekExerciseApiMapper.lowerToUpperLayer(apiComponent);
            // Any type without a case yields null, which map then returns as well.
            default:
                return null;
        }
    }

    /**
     * Keeps only the tag string; a null tag would throw here, and map checks each element before
     * calling this.
     */
    public final ApiComponentTag mapTag(ApiTag apiTag) {
        return new ApiComponentTag(apiTag.getTag());
    }

    /**
     * Both arguments are checked first. The steps then run in order: a placeholder parent id when
     * none is set, type-based mapping, then shared fields copied from the exercise content.
     */
    public final Component map(ApiComponent apiComponent, ComponentType exerciseType) {
        Intrinsics.checkNotNullParameter(apiComponent, "apiComponent");
        Intrinsics.checkNotNullParameter(exerciseType, "exerciseType");
        // Components without a parent get a placeholder parent id
        if (apiComponent.getRemoteParentId() == null) {
            // This writes to the caller's object, and it happens before mapping so the type mapper
            // already sees the placeholder.
            apiComponent.setRemoteParentId("uitest");
        }
        Component component = mapExercise(apiComponent, exerciseType);
        // A result of another Component type is dropped here, so map returns null for it even when
        // the mapper built something.
        ExerciseComponent exercise = component instanceof ExerciseComponent ? (ExerciseComponent) component : null;
        ApiComponentContent content = apiComponent.getContent();
        // Content that is null or not ApiExerciseContent is treated as absent: recap id, grammar
        // topic id and vocabulary entities become null, completion false, and instructions
        // language INTERFACE.
        ApiExerciseContent apiExerciseContent = content instanceof ApiExerciseContent ? (ApiExerciseContent) content : null;
        // The grade type below is parsed from this vocabulary entities string, with null passed
        // when content is absent.
        String vocabularyEntities = apiExerciseContent == null ? null : apiExerciseContent.getVocabularyEntities();
        // Each setter is guarded separately by the same null check; with no exercise none of them
        // runs and null is returned.
        if (exercise != null) {
            // Recap id and grammar topic id are copied as they are, null included.
            exercise.setExerciseRecapId(apiExerciseContent == null ? null : apiExerciseContent.getRecapExerciseId());
        }
        if (exercise != null) {
            exercise.setGrammarTopicId(apiExerciseContent == null ? null : apiExerciseContent.getGrammarTopicId());
        }
        if (exercise != null) {
            exercise.setGradeType(GradeTypeParser.gradeTypeFromString(vocabularyEntities));
        }
        if (exercise != null) {
            // Completion defaults to false when there is no exercise content.
            exercise.setCompleted(apiExerciseContent == null ? false : apiExerciseContent.isCompleted());
        }
        if (exercise != null) {
            exercise.setInstructionsLanguage(resolveInstructionsLanguage(apiExerciseContent));
        }
        // Tags are replaced only when the API list exists; a null list leaves whatever tags the
        // type mapper set.
        if (apiComponent.getTags() != null && exercise != null) {
            Iterable<ApiTag> tags = apiComponent.getTags();
            Intrinsics.checkNotNullExpressionValue(tags, "apiComponent.tags");
            // Kotlin's collectionSizeOrDefault sizes the list to the source when it is a
            // Collection and to 10 otherwise, so three tags give capacity 3.
            ArrayList<ApiComponentTag> tagList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (ApiTag tag : tags) {
                // A null element throws a NullPointerException naming it, before it can reach
                // mapTag.
                Intrinsics.checkNotNullExpressionValue(tag, "it");
                tagList.add(mapTag(tag));
            }
            // The new list replaces the exercise's tags, keeping the API order.
            exercise.setTags(tagList);
        }
        // The same object the type mapper built, now filled in, or null.
        return exercise;
    }
}
