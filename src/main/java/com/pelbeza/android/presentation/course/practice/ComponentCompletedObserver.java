/*
 * Reacts to each completion event emitted while saving a finished component, and chooses what to
 * do by the event's concrete type. Lesson and unit completions only record analytics through the
 * ExercisesView, and a unit completion also flags the user in UserRepository. A finished activity
 * goes to the result screen, except a certificate, which resets score and onboarding state and
 * starts loading the next component through ExercisePresenterLoadNextComponentObserver. Any stream
 * error shows the exercise loading error and closes the view.
 */
package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.presentation.course.exercise.ExercisePresenterLoadNextComponentObserver;
import com.pelbeza.android.repository.profile.UserRepository;

public final class ComponentCompletedObserver extends BaseObservableObserver<SaveComponentCompletedUseCase.ComponentCompletedEvent> {

    private final ExercisesView view;
    private final LoadNextComponentUseCase loadNextComponentUseCase;
    private final SyncProgressUseCase syncProgressUseCase;
    private final ActivityLoadedObserver activityLoadedSubscriber;
    private final LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase;
    private final UserRepository userRepository;

    public ComponentCompletedObserver(ExercisesView view, LoadNextComponentUseCase loadNextComponentUseCase, SyncProgressUseCase syncProgressUseCase, ActivityLoadedObserver activityLoadedSubscriber, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase, UserRepository userRepository) {
        this.view = view;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.syncProgressUseCase = syncProgressUseCase;
        this.activityLoadedSubscriber = activityLoadedSubscriber;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.userRepository = userRepository;
    }

    /**
     * The base handling runs first, and the exercises screen is closed after the error message.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.showErrorLoadingExercises();
        view.close();
    }

    @Override
    public void onNext(SaveComponentCompletedUseCase.ComponentCompletedEvent event) {
        // Only the first matching branch runs for an event, and events of any other type are
        // ignored.
        if (event instanceof SaveComponentCompletedUseCase.LessonCompletedEvent) {
            view.sendEventForCompletedLesson(event.getComponent());
        } else if (event instanceof SaveComponentCompletedUseCase.UnitCompletedEvent) {
            userRepository.setUserCompletedAUnit();
            view.sendEventForCompletedUnit(event.getComponent());
        } else if (event instanceof SaveComponentCompletedUseCase.ActivityFinishedEvent) {
            view.sendEventForCompletedActivity(event.getComponent());
            handleActivityFinished((SaveComponentCompletedUseCase.ActivityFinishedEvent) event);
        }
    }

    private void handleActivityFinished(SaveComponentCompletedUseCase.ActivityFinishedEvent event) {
        // Certificates skip the result screen: the score and the certificate onboarding flag are
        // cleared before the next component is requested.
        if (event.isCertificate()) {
            view.resetScore();
            view.resetHasSeenCertificateOnboarding();
            loadNextComponent(event.getCourseComponentIdentifier());
        } else {
            view.showResultScreen(event.getCourseComponentIdentifier(), event.getComponent());
        }
    }

    /**
     * showLoading runs before the request, so the view shows progress while the next component
     * loads.
     */
    private void loadNextComponent(CourseComponentIdentifier courseComponentIdentifier) {
        view.showLoading();
        // Passes false as the argument's flag, where the skip path in ExercisesPresenter passes
        // true; the finished activity's component id fills the observer's last slot, which
        // ExercisesPresenter fills with its starting exercise id.
        loadNextComponentUseCase.execute(new ExercisePresenterLoadNextComponentObserver(syncProgressUseCase, activityLoadedSubscriber, loadActivityWithExerciseUseCase, view, courseComponentIdentifier.getComponentId()), new LoadNextComponentUseCase.InteractionArgument(courseComponentIdentifier, false));
    }

}
