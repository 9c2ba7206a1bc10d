/*
 * Records how a learner interacted with an exercise component by saving a viewed or passed action
 * through SaveUserInteractionWithComponentUseCase. onExerciseSeen stamps a start time from the
 * injected Clock. A later destroy or submit call builds an action descriptor that runs from that
 * stamp to the current clock reading. Each save is registered through addSubscription on the
 * presenter's composite subscription. Its result goes to a plain BaseCompletableObserver, so this
 * presenter does not react to the outcome itself.
 */
package com.pelbeza.android.presentation.course.exercise;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.repository.time.Clock;

public class GenericExercisePresenter extends BasePresenter {

    private final SaveUserInteractionWithComponentUseCase saveUserInteractionWithComponentUseCase;
    private final Clock clock;
    /**
     * Start of the viewing interval. It stays 0 until onExerciseSeen runs, so destroy or submit
     * calls made before that pass 0 as the start time.
     */
    private long exerciseSeenTimeMillis;

    public GenericExercisePresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, SaveUserInteractionWithComponentUseCase saveUserInteractionWithComponentUseCase, Clock clock) {
        super(pelbezaCompositeSubscription);
        this.saveUserInteractionWithComponentUseCase = saveUserInteractionWithComponentUseCase;
        this.clock = clock;
    }

    /**
     * Must run before onExerciseViewDestroyed or onExerciseSubmitted for the interval to be
     * meaningful. Calling it again moves the start forward: seen at 1000 and then at 4000 gives a
     * start of 4000.
     */
    public void onExerciseSeen() {
        this.exerciseSeenTimeMillis = this.clock.currentTimeMillis();
    }

    public void onExerciseViewDestroyed(String componentId, ComponentType componentType, Entity exercise, Language courseLanguage, Language interfaceLanguage, boolean shouldIncrementSmartReviewProgress) {
        ComponentBasicData data = new ComponentBasicData(componentId, ComponentClass.exercise, componentType);
        // The interval runs from the seen stamp to now. For example, seen at 10000 and destroyed
        // at 25000 gives an interval from 10000 to 25000.
        UserActionDescriptor actionDescriptor = UserActionDescriptor.createActionViewedDescriptor(exerciseSeenTimeMillis, clock.currentTimeMillis());
        SaveUserInteractionWithComponentUseCase.InteractionArgument argument = new SaveUserInteractionWithComponentUseCase.InteractionArgument(courseLanguage, interfaceLanguage, data, actionDescriptor, exercise, shouldIncrementSmartReviewProgress);
        // Registering the returned subscription ties its lifetime to the presenter's composite
        // subscription.
        addSubscription(saveUserInteractionWithComponentUseCase.execute(new BaseCompletableObserver(), argument));
    }

    public void onExerciseSubmitted(String componentId, ComponentType componentType, Entity exercise, boolean passed, Language courseLanguage, Language interfaceLanguage, boolean shouldIncrementSmartReviewProgress) {
        ComponentBasicData data = new ComponentBasicData(componentId, ComponentClass.exercise, componentType);
        // Same interval as the viewed case, plus whether the answer passed.
        UserActionDescriptor actionDescriptor = UserActionDescriptor.createActionPassedDescriptor(exerciseSeenTimeMillis, clock.currentTimeMillis(), passed);

        SaveUserInteractionWithComponentUseCase.InteractionArgument argument = new SaveUserInteractionWithComponentUseCase.InteractionArgument(courseLanguage, interfaceLanguage, data, actionDescriptor, exercise, shouldIncrementSmartReviewProgress);
        addSubscription(saveUserInteractionWithComponentUseCase.execute(new BaseCompletableObserver(), argument));
    }

}
