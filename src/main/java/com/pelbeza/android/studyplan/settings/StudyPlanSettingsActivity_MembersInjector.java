/*
 * Dagger members injector for StudyPlanSettingsActivity. It stores one provider per dependency,
 * and injectMembers asks each provider for a value and writes it into the activity. Eight values
 * go into fields of the action-bar base class through that class's injector helpers, and the last
 * one sets the activity's own presenter field. There is no purchase base step, so each provider,
 * analytics included, is read exactly once per injection.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanSettingsActivity_MembersInjector implements MembersInjector<StudyPlanSettingsActivity> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    /**
     * Provider for the only dependency the settings activity declares itself; all the others fill
     * base-class fields.
     */
    private final Provider<StudyPlanSettingsPresenter> studyPlanSettingsPresenterProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Keeps the nine providers as passed, without null checks. A null provider fails only when
     * injectMembers calls get() on it.
     */
    public StudyPlanSettingsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<StudyPlanSettingsPresenter> studyPlanSettingsPresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.studyPlanSettingsPresenterProvider = studyPlanSettingsPresenterProvider;
    }

    /**
     * Static factory returning the injector through the MembersInjector interface, with the same
     * parameter order as the constructor.
     */
    public static MembersInjector<StudyPlanSettingsActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<StudyPlanSettingsPresenter> studyPlanSettingsPresenterProvider) {
        return new StudyPlanSettingsActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, studyPlanSettingsPresenterProvider);
    }

    /**
     * Base-class fields come first, then the presenter. Every get() runs at injection time, so the
     * providers' scopes decide whether instances are shared between activities.
     */
    public void injectMembers(StudyPlanSettingsActivity studyPlanSettingsActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanSettingsActivity, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanSettingsActivity, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanSettingsActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanSettingsActivity, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanSettingsActivity, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanSettingsActivity, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanSettingsActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanSettingsActivity, this.clockProvider.get());
        // The presenter is set last, after every inherited field is filled.
        injectPresenter(studyPlanSettingsActivity, this.studyPlanSettingsPresenterProvider.get());
    }

    /**
     * Public static setter for the presenter field, usable without an injector instance. It
     * assigns whatever it receives, including null.
     */
    public static void injectPresenter(StudyPlanSettingsActivity studyPlanSettingsActivity, StudyPlanSettingsPresenter studyPlanSettingsPresenter) {
        studyPlanSettingsActivity.presenter = studyPlanSettingsPresenter;
    }
}
