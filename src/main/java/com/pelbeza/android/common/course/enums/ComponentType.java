package com.pelbeza.android.common.course.enums;

/**
 * The type of a course component as the API names it; the API and the database store the name.
 */
public enum ComponentType {
    show_entity,
    single_entity,
    mcq_full,
    mcq_no_text,
    mcq_no_pictures_no_audio,
    multiple_choice,
    matching,
    match_up,
    dialogue,
    dialogue_fill_gaps,
    dialogue_quiz,
    writing,
    media,
    typing_pre_filled,
    typing,
    fill_gap_typing,
    phrase_builder_1,
    phrase_builder_2,
    speech_rec,
    comprehension,
    comprehension_text,
    comprehension_video,
    conversation,
    memorise,
    productive,
    pronunciation,
    reading,
    review,
    review_my_vocab,
    smart_review,
    video,
    vocabulary_practice,
    interactive_practice,
    certificate,
    placementTest,
    translation_dictation,
    grammar_develop,
    grammar_dictation,
    grammar_discover,
    grammar_practice,
    grammar_review,
    grammar_tip,
    grammar_tip_table,
    grammar_highlighter,
    grammar_mcq,
    grammar_mcq_audio,
    grammar_mcq_audio_image,
    grammar_phrase_builder,
    grammar_true_false,
    grammar_true_false_with_image,
    grammar_typing,
    grammar_typing_audio,
    grammar_typing_image,
    grammar_gaps_multi_table,
    grammar_gaps_sentence_1_gap,
    grammar_gaps_sentence_1_gap_2_distractors,
    grammar_gaps_sentence_1_gap_audio,
    grammar_gaps_sentence_1_gap_image,
    grammar_gaps_sentence_2_gaps,
    grammar_gaps_table_1_entry,
    grammar_gaps_table_2_entries,
    grammar_gaps_table_3_entries,
    matching_travel,
    multipleChoiceQuestion,
    matchupEntity,
    unsupported;

    public String getApiName() {
        return name();
    }

    public static ComponentType fromApiValue(String apiValue) {
        for (ComponentType type : values()) {
            if (type.getApiName().equals(apiValue)) {
                return type;
            }
        }
        return unsupported;
    }
}
