/*
 * Dagger members injector that fills the fields of a StudyPlanUpsellActivity after construction.
 * It keeps one provider per dependency. injectMembers asks each provider for a value and passes it
 * to the injector helpers of the two base activity classes, then sets the activity's own field.
 * The order runs from the action-bar base, through the purchase base, to the activity itself.
 * Every get() happens at injection time, so each provider's scope, not this class, decides whether
 * instances are shared.
 */
package com.pelbeza.android.studyplan.premium;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanUpsellActivity_MembersInjector implements MembersInjector<StudyPlanUpsellActivity> {
    /**
     * The analytics provider is read twice during injection, once for the action-bar base and once
     * for the purchase base. Whether both fields receive the same object depends on that provider.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    private final Provider<LocaleController> localeControllerProvider;
    /**
     * Used only by the purchase base step; the action-bar base receives none of it.
     */
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    /**
     * Providers are stored only; nothing is requested from them until injectMembers runs.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the ten providers as given, with no null checks. A null provider fails only later,
     * when injectMembers calls get() on it.
     */
    public StudyPlanUpsellActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
    }

    /**
     * Static factory with the constructor's exact parameter order, returning the injector typed as
     * the MembersInjector interface. Swapping two arguments of the same generic type would not
     * compile, but the order must still follow the signature.
     */
    public static MembersInjector<StudyPlanUpsellActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {
        return new StudyPlanUpsellActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, loadCourseUseCaseProvider);
    }

    /**
     * Fills fields from the most general base class down to the concrete activity. The setters for
     * inherited fields belong to the base classes' own injector helpers, so this class never
     * touches those fields directly.
     */
    public void injectMembers(StudyPlanUpsellActivity studyPlanUpsellActivity) {
        // The first eight calls set action-bar base fields, one provider each, in the same order
        // as the constructor parameters.
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanUpsellActivity, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanUpsellActivity, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanUpsellActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanUpsellActivity, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanUpsellActivity, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanUpsellActivity, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanUpsellActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanUpsellActivity, this.clockProvider.get());
        // The second get() on the analytics provider, this time for the purchase base's own
        // analytics field.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(studyPlanUpsellActivity, this.analyticsSenderProvider.get());
        // The presenter is set on the purchase base, not on the upsell activity.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(studyPlanUpsellActivity, this.makeUserPremiumPresenterProvider.get());
        // The only field StudyPlanUpsellActivity declares itself, set last once every inherited
        // field is in place.
        injectLoadCourseUseCase(studyPlanUpsellActivity, this.loadCourseUseCaseProvider.get());
    }

    /**
     * Public and static, so the field can be set without building an injector. It assigns the use
     * case as given, null included.
     */
    public static void injectLoadCourseUseCase(StudyPlanUpsellActivity studyPlanUpsellActivity, LoadCourseUseCase loadCourseUseCase) {
        studyPlanUpsellActivity.loadCourseUseCase = loadCourseUseCase;
    }
}
