package com.pelbeza.android.common.course.enums;

import com.pelbeza.android.common.course.model.Component;

/**
 * The type of a course component. The constant names are the API values.
 */
public enum ComponentType {
    dialogue,
    grammar_discover,
    grammar_develop,
    grammar_practice,
    review,
    vocabulary_practice,
    memorise,
    comprehension,
    productive,
    conversation,
    reading,
    video,
    pronunciation,
    interactive_practice,
    review_my_vocab,
    grammar_review,
    smart_review,
    certificate,
    placementTest,
    photo_of_the_week,
    weekly_challenge,
    show_entity,
    single_entity,
    matching,
    matching_travel,
    match_up,
    matchupEntity,
    multiple_choice,
    multipleChoiceQuestion,
    mcq_full,
    mcq_no_text,
    mcq_no_pictures_no_audio,
    phrase_builder_1,
    phrase_builder_2,
    typing,
    typing_pre_filled,
    fill_gap_typing,
    translation_dictation,
    speech_rec,
    writing,
    media,
    comprehension_text,
    comprehension_video,
    dialogue_fill_gaps,
    dialogue_quiz,
    grammar_tip,
    grammar_tip_table,
    grammar_mcq,
    grammar_mcq_audio,
    grammar_mcq_audio_image,
    grammar_gaps_sentence_1_gap,
    grammar_gaps_sentence_1_gap_audio,
    grammar_gaps_sentence_1_gap_image,
    grammar_gaps_sentence_1_gap_2_distractors,
    grammar_gaps_sentence_2_gaps,
    grammar_gaps_table_1_entry,
    grammar_gaps_table_2_entries,
    grammar_gaps_table_3_entries,
    grammar_gaps_multi_table,
    grammar_phrase_builder,
    grammar_highlighter,
    grammar_true_false,
    grammar_true_false_with_image,
    grammar_typing,
    grammar_typing_audio,
    grammar_typing_image,
    grammar_dictation,
    social_conversation,
    social_discover,
    social_friends,
    notifications,
    profile,
    unsupported;

    /**
     * Unknown or null values fall back to unsupported.
     */
    public static ComponentType fromApiValue(String apiValue) {
        try {
            return valueOf(apiValue);
        } catch (Throwable unused) {
            return unsupported;
        }
    }

    public String getApiName() {
        return name();
    }

    public static boolean isTipExercise(ComponentType type) {
        return type == grammar_tip || type == grammar_tip_table;
    }

    /**
     * Exercises that only show content, which the user swipes past.
     */
    public static boolean isSwipeableExercise(ComponentType type) {
        return type == show_entity || isTipExercise(type);
    }

    public static boolean isSwipeableExercise(Component component) {
        return component != null && isSwipeableExercise(component.getComponentType());
    }

    public static boolean isGradable(ComponentType type) {
        return !isSwipeableExercise(type) && type != comprehension_text && type != comprehension_video && type != dialogue;
    }

    public static boolean isVocabType(ComponentType type) {
        return type == show_entity || type == single_entity;
    }

    public static boolean isVocabReview(ComponentType type) {
        return type == review_my_vocab;
    }

    public static boolean isSmartReview(ComponentType type) {
        return type == smart_review || type == review_my_vocab || type == grammar_review;
    }

    public static boolean isGrammar(ComponentType type) {
        return type != null && type.name().startsWith("grammar");
    }

    public static boolean isReading(ComponentType type) {
        return type == reading;
    }

    public static boolean isConversation(Component component) {
        return component != null && component.getComponentType() == conversation;
    }

    public static boolean isConversationActivity(ComponentType type, ComponentIcon icon) {
        return type == conversation || icon == ComponentIcon.CONVERSATION;
    }

    public static boolean isConversationActivity(Component component) {
        return component != null && isConversationActivity(component.getComponentType(), component.getIcon());
    }

    public static boolean isPhotoOftheWeek(ComponentType type) {
        return type == photo_of_the_week;
    }

    public static boolean isPhotoOftheWeek(Component component) {
        return component != null && isPhotoOftheWeek(component.getComponentType());
    }

    public static boolean isWeeklyChallenge(Component component) {
        return component != null && component.getComponentType() == weekly_challenge;
    }
}
