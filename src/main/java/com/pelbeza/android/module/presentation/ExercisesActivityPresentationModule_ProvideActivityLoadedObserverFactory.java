/*
 * Exposes the exercise module's observer method through Dagger's Factory interface. A factory
 * instance keeps the module and twelve Providers. get() forwards them to provideInstance, which
 * resolves each Provider and passes the values to proxyProvideActivityLoadedObserver. That method
 * calls the module and refuses a null result. create mirrors the constructor. The two static build
 * methods let callers skip holding a factory when they already have Providers or plain values.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.assets.DownloadMediasUseCase;
import com.pelbeza.android.domain.course.LastActivityState;
import com.pelbeza.android.domain.navigation.ComponentDownloadResolver;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.SaveComponentCompletedUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.presentation.course.practice.ActivityLoadedObserver;
import com.pelbeza.android.repository.ab_test.SpeechRecognitionController;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory implements Factory<ActivityLoadedObserver> {
    /**
     * Source of both views given to every observer, fixed for the factory's lifetime.
     */
    private final ExercisesActivityPresentationModule module;

    /**
     * There is one Provider per module parameter, stored in the module method's parameter order.
     * Nothing is fetched from them until get().
     */
    private final Provider<UserRepository> userRepository;
    private final Provider<DownloadComponentUseCase> downloadComponentUseCase;
    private final Provider<LoadNextComponentUseCase> loadNextComponentUseCase;
    private final Provider<SaveComponentCompletedUseCase> saveComponentCompletedUseCase;
    private final Provider<SyncProgressUseCase> syncProgressUseCase;
    private final Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase;
    private final Provider<ComponentDownloadResolver> componentDownloadResolver;
    private final Provider<PostExecutionThread> postExecutionThread;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<DownloadMediasUseCase> downloadMediasUseCase;
    private final Provider<SpeechRecognitionController> speechRecognitionController;
    private final Provider<LastActivityState> lastActivityState;

    /**
     * Only stores the references, so building the factory does no work. A null Provider fails only
     * when get() dereferences it.
     */
    public ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory(
            ExercisesActivityPresentationModule module,
            Provider<UserRepository> userRepository,
            Provider<DownloadComponentUseCase> downloadComponentUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveComponentCompletedUseCase> saveComponentCompletedUseCase,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<ComponentDownloadResolver> componentDownloadResolver,
            Provider<PostExecutionThread> postExecutionThread,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<DownloadMediasUseCase> downloadMediasUseCase,
            Provider<SpeechRecognitionController> speechRecognitionController,
            Provider<LastActivityState> lastActivityState) {
        this.module = module;
        this.userRepository = userRepository;
        this.downloadComponentUseCase = downloadComponentUseCase;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.saveComponentCompletedUseCase = saveComponentCompletedUseCase;
        this.syncProgressUseCase = syncProgressUseCase;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.componentDownloadResolver = componentDownloadResolver;
        this.postExecutionThread = postExecutionThread;
        this.idlingResourceHolder = idlingResourceHolder;
        this.downloadMediasUseCase = downloadMediasUseCase;
        this.speechRecognitionController = speechRecognitionController;
        this.lastActivityState = lastActivityState;
    }

    /**
     * Builds a new observer on every call, because the module method always constructs one. Two
     * get() calls therefore give two distinct observers.
     */
    @Override public ActivityLoadedObserver get() {
        return provideInstance(module, userRepository, downloadComponentUseCase, loadNextComponentUseCase, saveComponentCompletedUseCase, syncProgressUseCase, loadActivityWithExerciseUseCase, componentDownloadResolver, postExecutionThread, idlingResourceHolder, downloadMediasUseCase, speechRecognitionController, lastActivityState);
    }

    public static ActivityLoadedObserver provideInstance(
            ExercisesActivityPresentationModule module, Provider<UserRepository> userRepository,
            Provider<DownloadComponentUseCase> downloadComponentUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveComponentCompletedUseCase> saveComponentCompletedUseCase,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<ComponentDownloadResolver> componentDownloadResolver,
            Provider<PostExecutionThread> postExecutionThread,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<DownloadMediasUseCase> downloadMediasUseCase,
            Provider<SpeechRecognitionController> speechRecognitionController,
            Provider<LastActivityState> lastActivityState) {
        // All twelve Providers are resolved left to right in this order before the module runs.
        // Every dependency is fetched even if the observer never uses it. For example, if the
        // downloadMediasUseCase Provider throws, userRepository through idlingResourceHolder have
        // already been resolved. The observer is never built, and the exception reaches the caller
        // of get().
        return proxyProvideActivityLoadedObserver(module, userRepository.get(), downloadComponentUseCase.get(), loadNextComponentUseCase.get(), saveComponentCompletedUseCase.get(), syncProgressUseCase.get(), loadActivityWithExerciseUseCase.get(), componentDownloadResolver.get(), postExecutionThread.get(), idlingResourceHolder.get(), downloadMediasUseCase.get(), speechRecognitionController.get(), lastActivityState.get());
    }

    /**
     * Same result as the public constructor, reachable through a static method.
     */
    public static ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory create(
            ExercisesActivityPresentationModule module, Provider<UserRepository> userRepository,
            Provider<DownloadComponentUseCase> downloadComponentUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveComponentCompletedUseCase> saveComponentCompletedUseCase,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<ComponentDownloadResolver> componentDownloadResolver,
            Provider<PostExecutionThread> postExecutionThread,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<DownloadMediasUseCase> downloadMediasUseCase,
            Provider<SpeechRecognitionController> speechRecognitionController,
            Provider<LastActivityState> lastActivityState) {
        return new ExercisesActivityPresentationModule_ProvideActivityLoadedObserverFactory(module, userRepository, downloadComponentUseCase, loadNextComponentUseCase, saveComponentCompletedUseCase, syncProgressUseCase, loadActivityWithExerciseUseCase, componentDownloadResolver, postExecutionThread, idlingResourceHolder, downloadMediasUseCase, speechRecognitionController, lastActivityState);
    }

    /**
     * Takes already-resolved values, so an observer can be built from plain objects without any
     * Provider.
     */
    public static ActivityLoadedObserver proxyProvideActivityLoadedObserver(
            ExercisesActivityPresentationModule instance, UserRepository userRepository,
            DownloadComponentUseCase downloadComponentUseCase,
            LoadNextComponentUseCase loadNextComponentUseCase,
            SaveComponentCompletedUseCase saveComponentCompletedUseCase,
            SyncProgressUseCase syncProgressUseCase,
            LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
            ComponentDownloadResolver componentDownloadResolver,
            PostExecutionThread postExecutionThread, IdlingResourceHolder idlingResourceHolder,
            DownloadMediasUseCase downloadMediasUseCase,
            SpeechRecognitionController speechRecognitionController,
            LastActivityState lastActivityState) {
        // checkNotNull throws a NullPointerException carrying this message if the module ever
        // returns null. The module as written always returns a new object, so the check passes.
        return Preconditions.checkNotNull(instance.provideActivityLoadedObserver(userRepository, downloadComponentUseCase, loadNextComponentUseCase, saveComponentCompletedUseCase, syncProgressUseCase, loadActivityWithExerciseUseCase, componentDownloadResolver, postExecutionThread, idlingResourceHolder, downloadMediasUseCase, speechRecognitionController, lastActivityState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
