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

import unnamed.gon;
import unnamed.iiw;

public final class PlacementTestActivity_MembersInjector implements gon<PlacementTestActivity> {
    private final iiw<PlacementTestPresenter> placementTestPresenterProvider;
    private final iiw<Clock> clockProvider;
    private final iiw<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final iiw<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final iiw<UserRepository> userRepositoryProvider;
    private final iiw<Language> interfaceLanguageProvider;
    private final iiw<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final iiw<AnalyticsSender> analyticsSenderProvider;
    private final iiw<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider;
    private final iiw<LocaleController> localeControllerProvider;
    private final iiw<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final iiw<CloseSessionUseCase> closeSessionUseCaseProvider;
    public PlacementTestActivity_MembersInjector(iiw<UserRepository> userRepositoryProvider,
            iiw<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            iiw<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            iiw<CloseSessionUseCase> closeSessionUseCaseProvider,
            iiw<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            iiw<LocaleController> localeControllerProvider,
            iiw<AnalyticsSender> analyticsSenderProvider, iiw<Clock> clockProvider,
            iiw<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            iiw<PlacementTestPresenter> placementTestPresenterProvider,
            iiw<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            iiw<Language> interfaceLanguageProvider) {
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

    public static gon<PlacementTestActivity> create(iiw<UserRepository> userRepositoryProvider,
            iiw<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            iiw<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            iiw<CloseSessionUseCase> closeSessionUseCaseProvider,
            iiw<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            iiw<LocaleController> localeControllerProvider,
            iiw<AnalyticsSender> analyticsSenderProvider, iiw<Clock> clockProvider,
            iiw<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider,
            iiw<PlacementTestPresenter> placementTestPresenterProvider,
            iiw<ExerciseUIDomainMapper> exerciseUIDomainMapperProvider,
            iiw<Language> interfaceLanguageProvider) {
        return new PlacementTestActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, placementTestPresenterProvider, exerciseUIDomainMapperProvider, interfaceLanguageProvider);
    }

    public void injectMembers(PlacementTestActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        injectPlacementTestPresenter(instance, this.placementTestPresenterProvider.get());
        injectExerciseUIDomainMapper(instance, this.exerciseUIDomainMapperProvider.get());
        injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
    }

    public static void injectPlacementTestPresenter(PlacementTestActivity instance,
            PlacementTestPresenter placementTestPresenter) {
        instance.placementTestPresenter = placementTestPresenter;
    }

    public static void injectExerciseUIDomainMapper(PlacementTestActivity instance,
            ExerciseUIDomainMapper exerciseUIDomainMapper) {
        instance.exerciseUIDomainMapper = exerciseUIDomainMapper;
    }

    public static void injectInterfaceLanguage(PlacementTestActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
