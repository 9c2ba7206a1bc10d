/*
 * Holds a lookup table that turns a ComponentType constant's ordinal into a small int, filled once
 * when the class is first initialized. The table is indexed by ordinal rather than by the constant
 * itself. Each of the 45 constants assigned below gets a distinct value from 1 to 45, in the order
 * they are written.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;

public final class ComponentTypeSwitchMap
{
    /**
     * Read it as $EnumSwitchMapping$0[type.ordinal()]. A constant not assigned below reads as 0,
     * Java's default for a new int array, so 0 marks a constant with no listed value.
     */
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        // The length comes from values().length at class initialization. Every ordinal of the enum
        // as loaded at runtime is therefore a valid index, even for constants missing from the
        // list below, which read 0.
        $EnumSwitchMapping$0 = new int[ComponentType.values().length];
        // Values follow the order of this list, not the enum's own order. For example, show_entity
        // reads 1 whatever its ordinal is. If it were the third constant, index 2 would hold 1.
        $EnumSwitchMapping$0[ComponentType.show_entity.ordinal()] = 1;
        $EnumSwitchMapping$0[ComponentType.single_entity.ordinal()] = 2;
        $EnumSwitchMapping$0[ComponentType.mcq_full.ordinal()] = 3;
        $EnumSwitchMapping$0[ComponentType.mcq_no_text.ordinal()] = 4;
        $EnumSwitchMapping$0[ComponentType.mcq_no_pictures_no_audio.ordinal()] = 5;
        $EnumSwitchMapping$0[ComponentType.multiple_choice.ordinal()] = 6;
        $EnumSwitchMapping$0[ComponentType.matching.ordinal()] = 7;
        $EnumSwitchMapping$0[ComponentType.match_up.ordinal()] = 8;
        $EnumSwitchMapping$0[ComponentType.dialogue.ordinal()] = 9;
        $EnumSwitchMapping$0[ComponentType.dialogue_fill_gaps.ordinal()] = 10;
        $EnumSwitchMapping$0[ComponentType.writing.ordinal()] = 11;
        $EnumSwitchMapping$0[ComponentType.media.ordinal()] = 12;
        $EnumSwitchMapping$0[ComponentType.typing_pre_filled.ordinal()] = 13;
        $EnumSwitchMapping$0[ComponentType.typing.ordinal()] = 14;
        $EnumSwitchMapping$0[ComponentType.fill_gap_typing.ordinal()] = 15;
        $EnumSwitchMapping$0[ComponentType.phrase_builder_1.ordinal()] = 16;
        $EnumSwitchMapping$0[ComponentType.phrase_builder_2.ordinal()] = 17;
        $EnumSwitchMapping$0[ComponentType.grammar_tip.ordinal()] = 18;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_table_1_entry.ordinal()] = 19;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_table_2_entries.ordinal()] = 20;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_table_3_entries.ordinal()] = 21;
        $EnumSwitchMapping$0[ComponentType.grammar_true_false.ordinal()] = 22;
        $EnumSwitchMapping$0[ComponentType.grammar_true_false_with_image.ordinal()] = 23;
        $EnumSwitchMapping$0[ComponentType.grammar_typing.ordinal()] = 24;
        $EnumSwitchMapping$0[ComponentType.grammar_typing_audio.ordinal()] = 25;
        $EnumSwitchMapping$0[ComponentType.grammar_typing_image.ordinal()] = 26;
        $EnumSwitchMapping$0[ComponentType.grammar_dictation.ordinal()] = 27;
        $EnumSwitchMapping$0[ComponentType.grammar_mcq.ordinal()] = 28;
        $EnumSwitchMapping$0[ComponentType.grammar_mcq_audio.ordinal()] = 29;
        $EnumSwitchMapping$0[ComponentType.grammar_mcq_audio_image.ordinal()] = 30;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_sentence_1_gap.ordinal()] = 31;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_sentence_1_gap_audio.ordinal()] = 32;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_sentence_1_gap_image.ordinal()] = 33;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_sentence_2_gaps.ordinal()] = 34;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_sentence_1_gap_2_distractors.ordinal()] = 35;
        $EnumSwitchMapping$0[ComponentType.grammar_phrase_builder.ordinal()] = 36;
        $EnumSwitchMapping$0[ComponentType.grammar_gaps_multi_table.ordinal()] = 37;
        $EnumSwitchMapping$0[ComponentType.grammar_tip_table.ordinal()] = 38;
        $EnumSwitchMapping$0[ComponentType.grammar_highlighter.ordinal()] = 39;
        // The values run consecutively with no gaps. speech_rec reads 40, and the last entry,
        // comprehension_video, reads 45, the highest value the table holds.
        $EnumSwitchMapping$0[ComponentType.speech_rec.ordinal()] = 40;
        $EnumSwitchMapping$0[ComponentType.multipleChoiceQuestion.ordinal()] = 41;
        $EnumSwitchMapping$0[ComponentType.matchupEntity.ordinal()] = 42;
        $EnumSwitchMapping$0[ComponentType.comprehension_text.ordinal()] = 43;
        $EnumSwitchMapping$0[ComponentType.translation_dictation.ordinal()] = 44;
        $EnumSwitchMapping$0[ComponentType.comprehension_video.ordinal()] = 45;
    }
}
