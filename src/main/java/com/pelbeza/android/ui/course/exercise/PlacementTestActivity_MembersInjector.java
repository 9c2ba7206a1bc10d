/*
 * Dagger member injection for PlacementTestActivity, built by create from twelve providers. When
 * injectMembers runs, it takes an object from each provider and writes the fields in three steps:
 * the BaseActionBarActivity fields, then the BasePurchaseActivity fields, then the activity's own
 * presenter, exercise mapper and interface language. Nothing is fetched from a provider before
 * injectMembers is called, so building the injector creates none of the objects it supplies.
 */
package com.pelbeza.android.ui.course.exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.exercises.mapper.ExerciseUIDomainMapper;
import com.pelbeza.android.presentation.placement.PlacementTestPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlacementTestActivity_MembersInjector implements MembersInjector<PlacementTestActivity> {
    /**
     * Fields are kept in a different order than the constructor's parameters. Only the parameter
     * order matters to create and its callers.
     */
    private final Provider<PlacementTestPresenter> placementTestPresenterProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    /**
     * Read twice in injectMembers, once for each base class, with its own get() each time. Whether
     * both fields hold the same object depends on the provider.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    /**
     * Only stores the twelve providers; nothing is fetched here. Every parameter type is distinct,
     * so passing two arguments in swapped order fails to compile instead of wiring the wrong
     * object.
     */
    public PlacementTestActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            Provider<LocaleController> localeControllerProvider,
            Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            Provider<PlacementTestPresenter> placementTestPresenterProvider,
            Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            Provider<Language> interfaceLanguageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.placementTestPresenterProvider = placementTestPresenterProvider;
        this.exerciseUIDomainMapperProvider = exerciseUIDomainMapperProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Forwards its twelve providers unchanged to the constructor, in the same order. A change to
     * either signature must be mirrored in the other.
     */
    public static MembersInjector<PlacementTestActivity> create(Provider<UserRepository> userRepositoryProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            Provider<LocaleController> localeControllerProvider,
            Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            Provider<PlacementTestPresenter> placementTestPresenterProvider,
            Provider<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            Provider<Language> interfaceLanguageProvider) {
        return new PlacementTestActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, placementTestPresenterProvider, exerciseUIDomainMapperProvider, interfaceLanguageProvider);
    }

    /**
     * Fills an activity that is already built, calling get() once per field at this moment. The
     * order runs from the most general base class down to this activity. If a provider throws,
     * every field after it stays unset.
     */
    public void injectMembers(PlacementTestActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // The purchase base class keeps its own analytics field, filled from the same provider as
        // the line above.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        // PlacementTestActivity's own fields start here, each set through a static setter below.
        injectPlacementTestPresenter(instance, this.placementTestPresenterProvider.get());
        injectExerciseUIDomainMapper(instance, this.exerciseUIDomainMapperProvider.get());
        injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
    }

    /**
     * Writes the field directly, so placementTestPresenter must be visible from this package. A
     * null from the provider is stored without a check.
     */
    public static void injectPlacementTestPresenter(PlacementTestActivity instance,
            PlacementTestPresenter placementTestPresenter) {
        instance.placementTestPresenter = placementTestPresenter;
    }

    /**
     * Same direct write; it can be called alone to set only this field.
     */
    public static void injectExerciseUIDomainMapper(PlacementTestActivity instance,
            ExerciseUIDomainMapper exerciseUIDomainMapper) {
        instance.exerciseUIDomainMapper = exerciseUIDomainMapper;
    }

    /**
     * Takes whatever Language the graph binds for this type.
     */
    public static void injectInterfaceLanguage(PlacementTestActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
