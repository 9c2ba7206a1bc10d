/*
 * Decides where the reward screen goes after the next component is loaded. An event that has a
 * component and belongs to the unit given at construction records that component as last accessed
 * and opens it in its course language. Any other event closes the view. Completion and error both
 * release the idling resource, with the same message.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.repository.profile.UserRepository;

public class RewardActivityLoadNextComponentObserver extends BaseObservableObserver<LoadNextComponentUseCase.FinishedEvent> {

    private final UserRepository userRepository;
    private final LoadNextComponentView loadNextComponentView;
    private final IdlingResourceHolder idlingResourceHolder;
    /**
     * The unit the reward was shown for. Events from other units close the view instead of opening
     * a component.
     */
    private final String unitId;

    public RewardActivityLoadNextComponentObserver(UserRepository userRepository,
                                                   LoadNextComponentView loadNextComponentView,
                                                   IdlingResourceHolder idlingResourceHolder,
                                                   String unitId) {
        this.userRepository = userRepository;
        this.loadNextComponentView = loadNextComponentView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.unitId = unitId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        idlingResourceHolder.decrement("Activity loading in reward finished");
    }

    @Override
    public void onComplete() {
        idlingResourceHolder.decrement("Activity loading in reward finished");
    }

    @Override
    public void onNext(LoadNextComponentUseCase.FinishedEvent finishedEvent) {
        // hasComponent is checked first, so the unit comparison runs only when a component exists.
        // Example: an observer built with unit A that receives an event for unit B with a
        // component closes the view.
        if (finishedEvent.hasComponent() && isEventForCurrentUnit(finishedEvent)) {
            CourseComponentIdentifier courseComponentIdentifier = finishedEvent.getCourseComponentIdentifier();
            Language courseLanguage = courseComponentIdentifier.getCourseLanguage();
            openComponent(courseComponentIdentifier.getComponentId(), courseLanguage);
        } else {
            loadNextComponentView.closeView();
        }
    }

    private boolean isEventForCurrentUnit(LoadNextComponentUseCase.FinishedEvent finishedEvent) {
        // Compares the event's unit id with equals against the unit captured at construction.
        return finishedEvent.getUnitId().equals(unitId);
    }

    private void openComponent(String componentId, Language courseLanguage) {
        // The component is saved as last accessed before navigation, so the record is written
        // before the view opens the next component.
        userRepository.saveLastAccessedActivity(componentId);
        loadNextComponentView.openNextComponent(componentId, courseLanguage);
    }
}
