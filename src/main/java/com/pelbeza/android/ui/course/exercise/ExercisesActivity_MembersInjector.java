/*
 * Dagger member injection for ExercisesActivity. A component gets an instance through create, then
 * calls injectMembers on an activity that already exists. That call takes one object from each
 * provider and writes it into a field in three steps: the fields declared for
 * BaseActionBarActivity, then those for BasePurchaseActivity, then the activity's own six. Each of
 * those six has a public static setter that can be called alone, in the same way this class calls
 * the base-class injectors' static setters.
 */
package com.pelbeza.android.ui.course.exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper;
import com.pelbeza.android.presentation.course.practice.ExercisesPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of an ExercisesActivity from fifteen Provider sources. It holds only the
 * sources; no instance is touched until injectMembers runs.
 */
public final class ExercisesActivity_MembersInjector implements MembersInjector<ExercisesActivity> {
    /**
     * Fields are kept in a different order than the constructor takes them. Only the parameter
     * order of the constructor and create matters to callers.
     */
    private final Provider<ExercisesPresenter> exercisesPresenterProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Supplies whatever Language the graph binds to this type. injectMembers writes it into the
     * activity's interfaceLanguage field; this class does not choose the language.
     */
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    /**
     * Read twice in injectMembers, once for each base class, with a separate get() call each time.
     * The two fields hold the same object only if the provider returns the same one on repeated
     * calls.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider;
    private final Provider<PracticeOnboardingResolver> practiceOnboardingResolverProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

    /**
     * Only stores the providers; none is called here, so building the injector creates none of the
     * objects it supplies. Every parameter type is distinct, so passing two arguments in swapped
     * order fails to compile instead of wiring the wrong object.
     */
    public ExercisesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            Provider<LocaleController> localeControllerProvider,
            Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            Provider<ExercisesPresenter> exercisesPresenterProvider,
            Provider<IdlingResourceHolder> idlingResourceHolderProvider,
            Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider,
            Provider<Language> interfaceLanguageProvider,
            Provider<PracticeOnboardingResolver> practiceOnboardingResolverProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.exercisesPresenterProvider = exercisesPresenterProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.exerciseUIDomainMapperProvider = exerciseUIDomainMapperProvider;
        this.dayZero50DiscountAbTestProvider = dayZero50DiscountAbTestProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.practiceOnboardingResolverProvider = practiceOnboardingResolverProvider;
    }

    /**
     * Static factory that forwards all fifteen providers to the constructor in the same order. Any
     * change to one signature has to be mirrored in the other.
     */
    public static MembersInjector<ExercisesActivity> create(Provider<UserRepository> userRepositoryProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            Provider<LocaleController> localeControllerProvider,
            Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            Provider<ExercisesPresenter> exercisesPresenterProvider,
            Provider<IdlingResourceHolder> idlingResourceHolderProvider,
            Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider,
            Provider<Language> interfaceLanguageProvider,
            Provider<PracticeOnboardingResolver> practiceOnboardingResolverProvider) {
        return new ExercisesActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, exercisesPresenterProvider, idlingResourceHolderProvider, exerciseUIDomainMapperProvider, dayZero50DiscountAbTestProvider, interfaceLanguageProvider, practiceOnboardingResolverProvider);
    }

    /**
     * Fills the fields of an activity that is already constructed, calling get() once per field at
     * this moment. The objects therefore reflect the graph's state when injection runs, not when
     * the injector was built. The steps go from the most general base class down to this activity.
     * If a provider throws, the sequence stops and every field after it stays unset.
     */
    public void injectMembers(ExercisesActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // The purchase base class keeps its own analytics field, filled from the same provider
        // used for the line above.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        // The activity's own fields start here. Each goes through the matching static setter below
        // rather than a direct assignment.
        injectPresenter(instance, this.exercisesPresenterProvider.get());
        injectIdlingResourceHolder(instance, this.idlingResourceHolderProvider.get());
        injectExerciseUIDomainMapper(instance, this.exerciseUIDomainMapperProvider.get());
        injectDayZero50DiscountAbTest(instance, this.dayZero50DiscountAbTestProvider.get());
        injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
        injectPracticeOnboardingResolver(instance, this.practiceOnboardingResolverProvider.get());
    }

    /**
     * Writes the field directly, so ExercisesActivity.presenter must be visible from this package.
     * There is no null check, so a null from the provider is stored as it is.
     */
    public static void injectPresenter(ExercisesActivity instance, ExercisesPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct assignment as injectPresenter. The static form lets a caller set only this field
     * without needing the other fourteen providers.
     */
    public static void injectIdlingResourceHolder(ExercisesActivity instance,
            IdlingResourceHolder idlingResourceHolder) {
        instance.idlingResourceHolder = idlingResourceHolder;
    }

    public static void injectExerciseUIDomainMapper(ExercisesActivity instance,
            ExerciseUIDomainMapper exerciseUIDomainMapper) {
        instance.exerciseUIDomainMapper = exerciseUIDomainMapper;
    }

    public static void injectDayZero50DiscountAbTest(ExercisesActivity instance,
            DayZero50DiscountAbTest dayZero50DiscountAbTest) {
        instance.dayZero50DiscountAbTest = dayZero50DiscountAbTest;
    }

    /**
     * Receives the Language the graph binds for this type, matching the provider field above.
     */
    public static void injectInterfaceLanguage(ExercisesActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }

    public static void injectPracticeOnboardingResolver(ExercisesActivity instance,
            PracticeOnboardingResolver practiceOnboardingResolver) {
        instance.practiceOnboardingResolver = practiceOnboardingResolver;
    }
}
