package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.reward.ActivityScoreEvaluator;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Pairs the completed component's identifier with its score evaluator. Every getter delegates to
 * one of them, so neither may be null.
 */
public class SaveComponentCompletedUseCase$InteractionArgument extends BaseInteractionArgument {
    private final CourseComponentIdentifier componentIdentifier;
    private final ActivityScoreEvaluator scoreEvaluator;

    public SaveComponentCompletedUseCase$InteractionArgument(CourseComponentIdentifier componentIdentifier, ActivityScoreEvaluator scoreEvaluator) {
        this.componentIdentifier = componentIdentifier;
        this.scoreEvaluator = scoreEvaluator;
    }

    public String getComponentId() {
        return this.componentIdentifier.getComponentId();
    }

    public Language getCourseLanguage() {
        return this.componentIdentifier.getCourseLanguage();
    }

    public Language getInterfaceLanguage() {
        return this.componentIdentifier.getInterfaceLanguage();
    }

    /**
     * The correct and total counts only feed the activity-finished descriptor; they never decide
     * completion.
     */
    public int getCorrectAnswers() {
        return this.scoreEvaluator.getCorrectAnswerCount();
    }

    public int getTotalAnswers() {
        return this.scoreEvaluator.getTotalAnswerCount();
    }

    /**
     * Decides whether the component is saved as finished; the activity event is emitted either
     * way.
     */
    public boolean isExercisePassed() {
        return this.scoreEvaluator.isExercisePassed();
    }
}
