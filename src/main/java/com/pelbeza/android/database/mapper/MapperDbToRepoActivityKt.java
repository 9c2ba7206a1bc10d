/*
 * Turns a stored activity row into the matching course component by reading its type string and
 * choosing one builder per known type. toPractice is the only entry point; each private builder
 * makes a bare component from the row's unit id and id, plus an icon or a vocabulary type for two
 * of them. After a builder returns, toPractice copies the premium flag and the time estimate onto
 * the result, so every builder can leave those two fields out. A type with no case here throws.
 */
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

public final class MapperDbToRepoActivityKt {
    /**
     * Maps one activity row to its component; the caller gets either a non-null component or an
     * exception.
     */
    public static final Component toPractice(ActivityEntity activity) {
        Component component;
        // Fails with an exception at once when activity is null, before the type is read.
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        // The switch has one case per supported type, so adding a component type needs a new case
        // and builder here or it lands in the default and throws.
        switch (ComponentType.fromApiValue(activity.getType())) {
            case dialogue:
                component = createDialoguePractice(activity);
                break;
            case grammar_develop:
                component = createGrammarFormPractice(activity);
                break;
            case grammar_discover:
                component = createGrammarMeaningPractice(activity);
                break;
            case grammar_practice:
                component = createGrammarPracticePractice(activity);
                break;
            case interactive_practice:
                component = createInteractivePractice(activity);
                break;
            case placementTest:
                component = createPlacementTestPractice(activity);
                break;
            case reading:
                component = createReadingPractice(activity);
                break;
            case review:
                // Review is the only builder that takes the type, and it gets it by parsing the
                // row's type string a second time.
                component = createReviewPractice(activity, ComponentType.fromApiValue(activity.getType()));
                break;
            case review_my_vocab:
                component = createReviewVocabularyPractice(activity);
                break;
            case vocabulary_practice:
                component = createVocabularyPractice(activity);
                break;
            // Any parsed type without a case ends up here and aborts the mapping with an
            // IllegalStateException that carries no message.
            default:
                throw new IllegalStateException();
        }
        // Every case either assigns component or throws, so these setters always run on a built
        // component, whichever builder made it.
        component.setPremium(activity.getPremium());
        component.setTimeEstimateSecs(activity.getTimeEstimate());
        return component;
    }

    private static final VocabularyPractice createVocabularyPractice(ActivityEntity activity) {
        return new VocabularyPractice(activity.getUnitId(), activity.getId());
    }

    private static final DialoguePractice createDialoguePractice(ActivityEntity activity) {
        return new DialoguePractice(activity.getUnitId(), activity.getId());
    }

    private static final ReviewPractice createReviewPractice(ActivityEntity activity, ComponentType componentType) {
        return new ReviewPractice(activity.getUnitId(), activity.getId(), componentType);
    }

    private static final GrammarMeaningPractice createGrammarMeaningPractice(ActivityEntity activity) {
        return new GrammarMeaningPractice(activity.getUnitId(), activity.getId());
    }

    private static final GrammarPracticePractice createGrammarPracticePractice(ActivityEntity activity) {
        return new GrammarPracticePractice(activity.getUnitId(), activity.getId());
    }

    private static final GrammarFormPractice createGrammarFormPractice(ActivityEntity activity) {
        return new GrammarFormPractice(activity.getUnitId(), activity.getId());
    }

    private static final InteractivePractice createInteractivePractice(ActivityEntity activity) {
        // A null icon is replaced by an empty string so the icon lookup always receives a non-null
        // string.
        String it = activity.getIcon();
        if (it == null) {
            it = "";
        }
        return new InteractivePractice(activity.getUnitId(), activity.getId(), ComponentIcon.Companion.fromApiValue(it));
    }

    /**
     * Unlike the other builders, this one does not pass the row's unit id; its vocabulary type is
     * parsed from the same type string that chose this case.
     */
    private static final Component createReviewVocabularyPractice(ActivityEntity activity) {
        ReviewVocabularyPractice exercise = new ReviewVocabularyPractice("", activity.getId());
        exercise.setVocabularyType(VocabularyType.fromApiValue(activity.getType()));
        return exercise;
    }

    private static final PlacementTestPractice createPlacementTestPractice(ActivityEntity activity) {
        return new PlacementTestPractice(activity.getUnitId(), activity.getId());
    }

    private static final ReadingPractice createReadingPractice(ActivityEntity activity) {
        return new ReadingPractice(activity.getUnitId(), activity.getId());
    }
}
