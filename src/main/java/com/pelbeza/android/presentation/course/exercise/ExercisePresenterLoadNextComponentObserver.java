/*
 * Reacts to the result of asking for the next course component after an exercise. If a component
 * was found, it shows a loading state and starts loading that component's activity, passing
 * results to a shared ActivityLoadedObserver. If the learner is inside a certificate, it syncs
 * progress using a test-specific subscriber. Otherwise it closes the exercises screen. All
 * collaborators arrive through the constructor as final fields, so each instance keeps one
 * starting exercise id.
 */
package com.pelbeza.android.presentation.course.exercise;

import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.presentation.course.practice.ActivityLoadedObserver;
import com.pelbeza.android.presentation.course.practice.ExercisesView;
import com.pelbeza.android.presentation.course.practice.SyncProgressForTestSubscriber;

public class ExercisePresenterLoadNextComponentObserver extends BaseObservableObserver<LoadNextComponentUseCase.FinishedEvent> {

    private final ActivityLoadedObserver activityLoadedObserver;
    private final ExercisesView exercisesView;
    /**
     * Handed to activityLoadedObserver before every activity load.
     */
    private final String startingExerciseId;
    private final LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase;
    private final SyncProgressUseCase syncProgressUseCase;

    public ExercisePresenterLoadNextComponentObserver(SyncProgressUseCase syncProgressUseCase, ActivityLoadedObserver observer, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase, ExercisesView exercisesView, String startingExerciseId) {
        this.syncProgressUseCase = syncProgressUseCase;
        this.activityLoadedObserver = observer;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.exercisesView = exercisesView;
        this.startingExerciseId = startingExerciseId;
    }

    @Override
    public void onNext(LoadNextComponentUseCase.FinishedEvent event) {
        // The checks run in order. A found component wins over the certificate flag, and closing
        // happens only when neither holds.
        if (event.hasComponent()) {
            loadComponentActivity(event.getCourseComponentIdentifier());
        } else if (event.isInsideCertificate()) {
            syncProgressUseCase.execute(new SyncProgressForTestSubscriber(exercisesView), new BaseInteractionArgument());
        } else {
            exercisesView.close();
        }
    }

    private void loadComponentActivity(CourseComponentIdentifier lastComponentIdentifier) {
        exercisesView.showLoading();
        // Set before execute starts the load, so the observer already holds this id. The same
        // observer instance is reused, so this overwrites any id set earlier.
        activityLoadedObserver.setStartingExerciseId(startingExerciseId);
        loadActivityWithExerciseUseCase.execute(activityLoadedObserver, new LoadActivityWithExerciseUseCase.InteractionArgument(lastComponentIdentifier));
    }

}
