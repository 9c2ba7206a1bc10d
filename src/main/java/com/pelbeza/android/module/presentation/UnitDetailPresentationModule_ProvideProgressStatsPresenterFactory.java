/*
 * Supplies a UnitDetailPresenter on request. It pulls one value from each of eight dependency
 * providers and hands them, with the held module, to the module's provideProgressStatsPresenter
 * method. The constructor and create only store the module and providers, and nothing is resolved
 * until get runs. get delegates to provideInstance, which unwraps the providers. That in turn
 * delegates to proxyProvideProgressStatsPresenter, which calls the module and rejects a null
 * result. The static methods let callers that already hold providers or plain values build the
 * presenter without a factory instance.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase;
import com.pelbeza.android.domain.course.LoadUpdatedProgressForUnitUseCase;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory implements Factory<UnitDetailPresenter> {
    /**
     * Module whose provideProgressStatsPresenter builds the presenter; the same module is used for
     * every get call on this factory.
     */
    private final UnitDetailPresentationModule module;

    /**
     * Providers are kept unresolved so each get call asks them afresh; whether that yields a
     * shared or a new object depends on how each provider was bound.
     */
    private final Provider<PelbezaCompositeSubscription> subscription;

    private final Provider<LoadCachedProgressForUnitUseCase> loadCachedProgressUseCase;

    private final Provider<LoadUpdatedProgressForUnitUseCase> loadUpdatedProgressUseCase;

    private final Provider<UserRepository> userRepository;

    private final Provider<IdlingResourceHolder> idlingResourceHolder;

    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    private final Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase;

    private final Provider<Language> language;

    /**
     * Only stores references and invokes no provider, so a broken dependency surfaces when get is
     * called, not when the factory is built.
     */
    public UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory(UnitDetailPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadCachedProgressForUnitUseCase> loadCachedProgressUseCase, Provider<LoadUpdatedProgressForUnitUseCase> loadUpdatedProgressUseCase, Provider<UserRepository> userRepository, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase, Provider<Language> language) {  
        this.module = module;
        this.subscription = subscription;
        this.loadCachedProgressUseCase = loadCachedProgressUseCase;
        this.loadUpdatedProgressUseCase = loadUpdatedProgressUseCase;
        this.userRepository = userRepository;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferences = sessionPreferences;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.language = language;
    }

    @Override
    public UnitDetailPresenter get() {
        return provideInstance(module, subscription, loadCachedProgressUseCase, loadUpdatedProgressUseCase, userRepository, idlingResourceHolder, sessionPreferences, loadActivityWithExerciseUseCase, language);
    }

    public static UnitDetailPresenter provideInstance(UnitDetailPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadCachedProgressForUnitUseCase> loadCachedProgressUseCase, Provider<LoadUpdatedProgressForUnitUseCase> loadUpdatedProgressUseCase, Provider<UserRepository> userRepository, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase, Provider<Language> language)  { 
           // Java evaluates the arguments left to right, so the providers are called in parameter
           // order from subscription to language; if one throws, the ones after it are never asked
           // and no presenter is built.
           return proxyProvideProgressStatsPresenter(module, subscription.get(), loadCachedProgressUseCase.get(), loadUpdatedProgressUseCase.get(), userRepository.get(), idlingResourceHolder.get(), sessionPreferences.get(), loadActivityWithExerciseUseCase.get(), language.get()); 
    }

    /**
     * Static equivalent of the constructor, giving wiring code an entry point that takes the same
     * module and providers.
     */
    public static UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory create(UnitDetailPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadCachedProgressForUnitUseCase> loadCachedProgressUseCase, Provider<LoadUpdatedProgressForUnitUseCase> loadUpdatedProgressUseCase, Provider<UserRepository> userRepository, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<LoadActivityWithExerciseUseCase> loadActivityWithExerciseUseCase, Provider<Language> language)  { 
        return new UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory(module, subscription, loadCachedProgressUseCase, loadUpdatedProgressUseCase, userRepository, idlingResourceHolder, sessionPreferences, loadActivityWithExerciseUseCase, language); 
    }

    public static UnitDetailPresenter proxyProvideProgressStatsPresenter(UnitDetailPresentationModule instance, PelbezaCompositeSubscription subscription, LoadCachedProgressForUnitUseCase loadCachedProgressUseCase, LoadUpdatedProgressForUnitUseCase loadUpdatedProgressUseCase, UserRepository userRepository, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferences, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase, Language language)  { 
        // Calls the module method with the resolved values and throws a NullPointerException
        // carrying this message if it returns null, so callers never receive a null presenter.
        return Preconditions.checkNotNull(instance.provideProgressStatsPresenter(subscription, loadCachedProgressUseCase, loadUpdatedProgressUseCase, userRepository, idlingResourceHolder, sessionPreferences, loadActivityWithExerciseUseCase, language), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
