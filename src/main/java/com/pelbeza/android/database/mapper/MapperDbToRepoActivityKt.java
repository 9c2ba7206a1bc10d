package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialoguePractice;
import com.pelbeza.android.common.course.model.PlacementTestPractice;
import com.pelbeza.android.common.course.model.ReadingPractice;
import com.pelbeza.android.common.course.model.ReviewPractice;
import com.pelbeza.android.common.course.model.ReviewVocabularyPractice;
import com.pelbeza.android.common.course.model.VocabularyPractice;
import com.pelbeza.android.common.course.model.grammar.GrammarFormPractice;
import com.pelbeza.android.common.course.model.grammar.GrammarMeaningPractice;
import com.pelbeza.android.common.course.model.grammar.GrammarPracticePractice;
import com.pelbeza.android.common.course.model.grammar.InteractivePractice;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.database.model.entities.ActivityEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps stored activity rows to course components. Each mapper lives as a static function taking
 * the row as its receiver.
 */
public final class MapperDbToRepoActivityKt {
    /**
     * Builds the component that matches the row's type string. Premium and time estimate are set
     * after the switch, so every branch gets them the same way. Any type without a case here
     * throws IllegalStateException, so adding a ComponentType also needs a case.
     */
    public static final Component toPractice(ActivityEntity $receiver) {
        Component component;
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        switch (ComponentType.fromApiValue($receiver.getType())) {
            case dialogue:
                component = createDialoguePractice($receiver);
                break;
            case grammar_develop:
                component = createGrammarFormPractice($receiver);
                break;
            case grammar_discover:
                component = createGrammarMeaningPractice($receiver);
                break;
            case grammar_practice:
                component = createGrammarPracticePractice($receiver);
                break;
            case interactive_practice:
                component = createInteractivePractice($receiver);
                break;
            case placementTest:
                component = createPlacementTestPractice($receiver);
                break;
            case reading:
                component = createReadingPractice($receiver);
                break;
            case review:
                // The type is parsed again here and passed in, so the review practice carries the
                // same ComponentType the switch chose on.
                component = createReviewPractice($receiver, ComponentType.fromApiValue($receiver.getType()));
                break;
            case review_my_vocab:
                component = createReviewVocabularyPractice($receiver);
                break;
            case vocabulary_practice:
                component = createVocabularyPractice($receiver);
                break;
            default:
                throw new IllegalStateException();
        }
        // Applied after construction because the create functions below set only ids and
        // type-specific fields.
        component.setPremium($receiver.getPremium());
        component.setTimeEstimateSecs($receiver.getTimeEstimate());
        return component;
    }

    private static final VocabularyPractice createVocabularyPractice(ActivityEntity $receiver) {
        return new VocabularyPractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final DialoguePractice createDialoguePractice(ActivityEntity $receiver) {
        return new DialoguePractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final ReviewPractice createReviewPractice(ActivityEntity $receiver, ComponentType componentType) {
        return new ReviewPractice($receiver.getUnitId(), $receiver.getId(), componentType);
    }

    private static final GrammarMeaningPractice createGrammarMeaningPractice(ActivityEntity $receiver) {
        return new GrammarMeaningPractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final GrammarPracticePractice createGrammarPracticePractice(ActivityEntity $receiver) {
        return new GrammarPracticePractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final GrammarFormPractice createGrammarFormPractice(ActivityEntity $receiver) {
        return new GrammarFormPractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final InteractivePractice createInteractivePractice(ActivityEntity $receiver) {
        // A null icon becomes an empty string before lookup, so ComponentIcon.fromApiValue always
        // gets a non-null value.
        String it = $receiver.getIcon();
        if (it == null) {
            it = "";
        }
        return new InteractivePractice($receiver.getUnitId(), $receiver.getId(), ComponentIcon.Companion.fromApiValue(it));
    }

    private static final Component createReviewVocabularyPractice(ActivityEntity $receiver) {
        // This is the only builder that does not pass the row's unit id. Its vocabulary type is
        // parsed from the same type string used by the switch.
        ReviewVocabularyPractice exercise = new ReviewVocabularyPractice("", $receiver.getId());
        exercise.setVocabularyType(VocabularyType.fromApiValue($receiver.getType()));
        return exercise;
    }

    private static final PlacementTestPractice createPlacementTestPractice(ActivityEntity $receiver) {
        return new PlacementTestPractice($receiver.getUnitId(), $receiver.getId());
    }

    private static final ReadingPractice createReadingPractice(ActivityEntity $receiver) {
        return new ReadingPractice($receiver.getUnitId(), $receiver.getId());
    }
}
