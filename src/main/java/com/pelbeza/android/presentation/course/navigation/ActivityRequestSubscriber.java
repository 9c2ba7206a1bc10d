/*
 * Receives the single result of loading an activity with its exercise and routes the unit detail
 * screen from it. Both outcomes decrement the idling resource holder with the same label. On
 * success it hides loading, then either opens the component or shows the paywall, depending on
 * whether access is allowed. On failure it picks an offline-specific message or a generic one.
 * Intrinsics.checkNotNull throws when the view, the holder or any delivered value is null.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.CantAccessComponentOfflineException;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRequestSubscriber extends
        BaseSingleObserver<LoadActivityWithExerciseUseCase.FinishedEvent> {

    private final UnitDetailView view;
    private final IdlingResourceHolder idlingResourceHolder;
    private final boolean showOnboarding;


    public ActivityRequestSubscriber(UnitDetailView view, IdlingResourceHolder idlingResourceHolder, boolean showOnboarding) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(idlingResourceHolder, "idlingResourceHolder");
        this.view = view;
        this.idlingResourceHolder = idlingResourceHolder;
        this.showOnboarding = showOnboarding;
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNull(throwable, "e");

        super.onError(throwable);

        idlingResourceHolder.decrement("Opening component finished");

        // Only CantAccessComponentOfflineException gets the offline message; every other throwable
        // falls to the generic error.
        if (throwable instanceof CantAccessComponentOfflineException) {
            view.showErrorOpeningOffline();
        } else {
            view.showErrorCheckingActivity();
        }
    }

    @Override
    public void onSuccess(LoadActivityWithExerciseUseCase.FinishedEvent finishedEvent) {
        Intrinsics.checkNotNull(finishedEvent, "event");

        Component component = finishedEvent.getComponent();
        String remoteId = finishedEvent.getRemoteId();
        ComponentType componentType = finishedEvent.getComponentType();
        Language learningLanguage = finishedEvent.getLearningLanguage();

        view.hideLoading();

        idlingResourceHolder.decrement("Opening component finished");

        // When access is denied the component is not saved as last accessed; the paywall receives
        // its language, id, type and icon.
        if (component.isAccessAllowed()) {
            // Saving happens before either the onboarding or the open path, so both record the
            // last accessed unit and activity.
            view.saveLastAccessedUnitAndActivity(remoteId);
            // The onboarding choice was fixed when this observer was constructed; it is not read
            // from the event.
            if (showOnboarding) {
                view.showExerciseOnboarding(component, learningLanguage);
            } else {
                view.openComponent(remoteId, learningLanguage);
            }
        } else {
            view.showPaywall(learningLanguage, remoteId, componentType, component.getIcon());
        }
    }


}
