/*
 * Exposes the exercise module's presenter method through Dagger's Factory interface. Each instance
 * keeps the module plus ten Providers. get() passes them to provideInstance, which resolves every
 * Provider and hands the values to proxyProvideExercisesPresenter. That method calls the module
 * and rejects a null result. One input is the ActivityLoadedObserver, so building a presenter
 * always resolves whatever binding supplies that observer before the presenter is constructed.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.domain.stats.LoadResultScreenUseCase;
import com.pelbeza.android.presentation.course.practice.ActivityLoadedObserver;
import com.pelbeza.android.presentation.course.practice.ExercisesPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory implements Factory<ExercisesPresenter> {
    /**
     * Supplies the exercises view that every presenter from this factory shares.
     */
    private final ExercisesActivityPresentationModule module;

    private final Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription;
    private final Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase;
    private final Provider<LoadNextComponentUseCase> loadNextComponentUseCase;
    private final Provider<SaveUserInteractionWithComponentUseCase> saveUserInteractionWithComponentUseCase;
    private final Provider<Clock> clock;
    /**
     * Resolved on each get() like the other Providers. Whether successive presenters share one
     * observer depends entirely on how this Provider is bound.
     */
    private final Provider<ActivityLoadedObserver> activityLoadedObserver;
    private final Provider<SyncProgressUseCase> syncProgressUseCase;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<LoadResultScreenUseCase> loadResultScreenUseCase;

    /**
     * Stores references only. No dependency is created until get().
     */
    public ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory(
            ExercisesActivityPresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveUserInteractionWithComponentUseCase> saveUserInteractionWithComponentUseCase,
            Provider<Clock> clock, Provider<ActivityLoadedObserver> activityLoadedObserver,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LoadResultScreenUseCase> loadResultScreenUseCase) {
        this.module = module;
        this.pelbezaCompositeSubscription = pelbezaCompositeSubscription;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.saveUserInteractionWithComponentUseCase = saveUserInteractionWithComponentUseCase;
        this.clock = clock;
        this.activityLoadedObserver = activityLoadedObserver;
        this.syncProgressUseCase = syncProgressUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadResultScreenUseCase = loadResultScreenUseCase;
    }

    /**
     * Each call constructs a new presenter through the module.
     */
    @Override public ExercisesPresenter get() {
        return provideInstance(module, pelbezaCompositeSubscription, loadActivityWithExerciseUseCase, loadNextComponentUseCase, saveUserInteractionWithComponentUseCase, clock, activityLoadedObserver, syncProgressUseCase, idlingResourceHolder, sessionPreferencesDataSource, loadResultScreenUseCase);
    }

    public static ExercisesPresenter provideInstance(ExercisesActivityPresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveUserInteractionWithComponentUseCase> saveUserInteractionWithComponentUseCase,
            Provider<Clock> clock, Provider<ActivityLoadedObserver> activityLoadedObserver,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LoadResultScreenUseCase> loadResultScreenUseCase) {
        // Resolution follows this argument order, so the observer is fetched sixth, after the
        // clock and before the sync use case. If any Provider throws, the presenter is not built
        // and the exception propagates from get(). The Provider field
        // saveUserInteractionWithComponentUseCase goes to the module's saveUserInteractionUseCase
        // parameter, and pelbezaCompositeSubscription goes to compositeSubscription.
        return proxyProvideExercisesPresenter(module, pelbezaCompositeSubscription.get(), loadActivityWithExerciseUseCase.get(), loadNextComponentUseCase.get(), saveUserInteractionWithComponentUseCase.get(), clock.get(), activityLoadedObserver.get(), syncProgressUseCase.get(), idlingResourceHolder.get(), sessionPreferencesDataSource.get(), loadResultScreenUseCase.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory create(
            ExercisesActivityPresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase,
            Provider<LoadNextComponentUseCase> loadNextComponentUseCase,
            Provider<SaveUserInteractionWithComponentUseCase> saveUserInteractionWithComponentUseCase,
            Provider<Clock> clock, Provider<ActivityLoadedObserver> activityLoadedObserver,
            Provider<SyncProgressUseCase> syncProgressUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LoadResultScreenUseCase> loadResultScreenUseCase) {
        return new ExercisesActivityPresentationModule_ProvideExercisesPresenterFactory(module, pelbezaCompositeSubscription, loadActivityWithExerciseUseCase, loadNextComponentUseCase, saveUserInteractionWithComponentUseCase, clock, activityLoadedObserver, syncProgressUseCase, idlingResourceHolder, sessionPreferencesDataSource, loadResultScreenUseCase);
    }

    /**
     * Builds a presenter from values already in hand, without any Provider. Its parameters follow
     * the module method's order, not the presenter constructor's.
     */
    public static ExercisesPresenter proxyProvideExercisesPresenter(
            ExercisesActivityPresentationModule instance,
            PelbezaCompositeSubscription compositeSubscription,
            LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
            LoadNextComponentUseCase loadNextComponentUseCase,
            SaveUserInteractionWithComponentUseCase saveUserInteractionUseCase, Clock clock,
            ActivityLoadedObserver activityLoadedObserver,
            SyncProgressUseCase syncProgressUseCase, IdlingResourceHolder idlingResourceHolder,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadResultScreenUseCase loadResultScreenUseCase) {
        // Throws a NullPointerException with this message if the module returns null. The module
        // shown always returns a new presenter, so this never fires unless that method changes.
        return Preconditions.checkNotNull(instance.provideExercisesPresenter(compositeSubscription, loadActivityWithExerciseUseCase, loadNextComponentUseCase, saveUserInteractionUseCase, clock, activityLoadedObserver, syncProgressUseCase, idlingResourceHolder, sessionPreferencesDataSource, loadResultScreenUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
