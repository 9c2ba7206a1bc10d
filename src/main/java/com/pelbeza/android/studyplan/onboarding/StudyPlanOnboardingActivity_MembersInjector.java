/*
 * Dagger members injector for StudyPlanOnboardingActivity. It holds one Provider per dependency,
 * and injectMembers calls get on each one and writes the value into the activity. Eight of the
 * nine values go through BaseActionBarActivity_MembersInjector's static injectors. The ninth,
 * StudyPlanDisclosureResolver, is assigned directly to the activity's field. create is the static
 * entry point and simply calls the constructor.
 */
package com.pelbeza.android.studyplan.onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanOnboardingActivity_MembersInjector implements MembersInjector<StudyPlanOnboardingActivity> {
    /**
     * Each Provider is read only in injectMembers, once per injection, so what the activity
     * receives, shared or new, depends on the provider's binding.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<StudyPlanDisclosureResolver> studyPlanDisclosureResolverProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Arguments are positional: user repository, screen recorder, session preferences, close
     * session, discount resolver, locale, analytics, clock, then disclosure resolver. Every
     * Provider has a distinct type parameter, so passing two in swapped positions does not
     * compile.
     */
    public StudyPlanOnboardingActivity_MembersInjector(Provider<UserRepository> provider, Provider<AppSeeScreenRecorder> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<CloseSessionUseCase> provider4, Provider<Day2StreakDiscountResolver> provider5, Provider<LocaleController> provider6, Provider<AnalyticsSender> provider7, Provider<Clock> provider8, Provider<StudyPlanDisclosureResolver> provider9) {
        this.userRepositoryProvider = provider;
        this.appSeeScreenRecorderProvider = provider2;
        this.sessionPreferencesDataSourceProvider = provider3;
        this.closeSessionUseCaseProvider = provider4;
        this.day2StreakDiscountResolverProvider = provider5;
        this.localeControllerProvider = provider6;
        this.analyticsSenderProvider = provider7;
        this.clockProvider = provider8;
        this.studyPlanDisclosureResolverProvider = provider9;
    }

    public static MembersInjector<StudyPlanOnboardingActivity> create(Provider<UserRepository> provider, Provider<AppSeeScreenRecorder> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<CloseSessionUseCase> provider4, Provider<Day2StreakDiscountResolver> provider5, Provider<LocaleController> provider6, Provider<AnalyticsSender> provider7, Provider<Clock> provider8, Provider<StudyPlanDisclosureResolver> provider9) {
        return new StudyPlanOnboardingActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * The base class dependencies are injected first, in the same order as the constructor
     * parameters. The onboarding-specific resolver is set last.
     */
    public void injectMembers(StudyPlanOnboardingActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        injectStudyPlanDisclosureResolver(instance, this.studyPlanDisclosureResolverProvider.get());
    }

    /**
     * Writes the field directly, so studyPlanDisclosureResolver on StudyPlanOnboardingActivity
     * must stay accessible from this package. Because the method is public and static, it can also
     * set this single dependency on its own.
     */
    public static void injectStudyPlanDisclosureResolver(StudyPlanOnboardingActivity instance, StudyPlanDisclosureResolver studyPlanDisclosureResolver) {
        instance.studyPlanDisclosureResolver = studyPlanDisclosureResolver;
    }
}
