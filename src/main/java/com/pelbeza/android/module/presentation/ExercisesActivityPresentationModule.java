/*
 * Builds the exercise screen's presenter and its activity-loaded observer, both tied to one
 * ExercisesActivity given at construction. The observer is one of the presenter's inputs, so it
 * has to exist before the presenter is made. Both receive the same exercises view object. The
 * observer also gets the activity as its download-component view.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.assets.DownloadMediasUseCase;
import com.pelbeza.android.domain.course.LastActivityState;
import com.pelbeza.android.domain.navigation.ComponentDownloadResolver;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.domain.stats.LoadResultScreenUseCase;
import com.pelbeza.android.presentation.course.navigation.DownloadComponentView;
import com.pelbeza.android.presentation.course.practice.ActivityLoadedObserver;
import com.pelbeza.android.presentation.course.practice.ExercisesPresenter;
import com.pelbeza.android.presentation.course.practice.ExercisesView;
import com.pelbeza.android.repository.ab_test.SpeechRecognitionController;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;

public class ExercisesActivityPresentationModule {

    /**
     * Both fields refer to the same ExercisesActivity. That class therefore has to implement both
     * ExercisesView and DownloadComponentView for the constructor to compile.
     */
    private final ExercisesView exercisesView;
    private final DownloadComponentView downloadComponentView;

    /**
     * There is no null check. A null activity leaves both views null, and they are passed on
     * unchanged to everything built here.
     */
    public ExercisesActivityPresentationModule(ExercisesActivity view) {
        this.exercisesView = view;
        this.downloadComponentView = view;
    }

    /**
     * Returns a new presenter per call, and the constructor takes the arguments in a different
     * order. The view goes second, and the interaction use case comes before the two loading use
     * cases. The session preferences come before the idling holder. Keep this mapping when editing
     * either signature.
     */
    public ExercisesPresenter provideExercisesPresenter(
            PelbezaCompositeSubscription compositeSubscription,
            LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
            LoadNextComponentUseCase loadNextComponentUseCase,
            SaveUserInteractionWithComponentUseCase saveUserInteractionUseCase, Clock clock,
            ActivityLoadedObserver activityLoadedObserver,
            SyncProgressUseCase syncProgressUseCase,
            IdlingResourceHolder idlingResourceHolder,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadResultScreenUseCase loadResultScreenUseCase) {
        return new ExercisesPresenter(compositeSubscription, exercisesView,
                saveUserInteractionUseCase, loadActivityWithExerciseUseCase,
                loadNextComponentUseCase, syncProgressUseCase, clock, activityLoadedObserver,
                sessionPreferencesDataSource, idlingResourceHolder, loadResultScreenUseCase);
    }

    /**
     * Returns a new observer per call, taking both views from this module. The constructor
     * receives the component-completed use case before the next-component one, which is the
     * reverse of this method's parameter order.
     */
    public ActivityLoadedObserver provideActivityLoadedObserver(UserRepository userRepository,
                                                                DownloadComponentUseCase downloadComponentUseCase,
                                                                LoadNextComponentUseCase loadNextComponentUseCase,
                                                                SaveComponentCompletedUseCase saveComponentCompletedUseCase,
                                                                SyncProgressUseCase syncProgressUseCase,
                                                                LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
                                                                ComponentDownloadResolver componentDownloadResolver,
                                                                PostExecutionThread postExecutionThread,
                                                                IdlingResourceHolder idlingResourceHolder,
                                                                DownloadMediasUseCase downloadMediasUseCase,
                                                                SpeechRecognitionController speechRecognitionController,
                                                                LastActivityState lastActivityState) {
        return new ActivityLoadedObserver(exercisesView, downloadComponentView, userRepository,
                downloadComponentUseCase, saveComponentCompletedUseCase, loadNextComponentUseCase,
                syncProgressUseCase, loadActivityWithExerciseUseCase, componentDownloadResolver,
                postExecutionThread, idlingResourceHolder, downloadMediasUseCase,
                speechRecognitionController, lastActivityState);
    }
}
