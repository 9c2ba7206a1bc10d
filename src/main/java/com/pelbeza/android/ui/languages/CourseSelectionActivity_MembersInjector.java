/*
 * Dagger members injector for CourseSelectionActivity. It holds one Provider per dependency and
 * builds nothing itself. Each injectMembers call fetches a value from every provider at that
 * moment and writes it into the activity. The superclass injectors run first
 * (BaseActionBarActivity, then BasePurchaseActivity, then CrownActionBarActivity), and the
 * activity's own three fields are set last. The analytics sender provider is read twice, once for
 * each base class field that needs it. The static inject methods can set one field on their own,
 * without the full injector.
 */
package com.pelbeza.android.ui.languages;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.languages.CourseSelectionPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseSelectionActivity_MembersInjector implements MembersInjector<CourseSelectionActivity> {
    /**
     * Providers are stored instead of instances, so every injection gets whatever value each
     * provider returns at that time.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<CrownActionBarActivityPresenter> presenterProvider;
    private final Provider<CourseSelectionPresenter> courseSelectionPresenterProvider;
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<CourseOfflinePersister> offlinePersisterProvider;

    /**
     * Each argument is stored unchanged. Nothing is fetched until injectMembers runs.
     */
    public CourseSelectionActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CrownActionBarActivityPresenter> presenterProvider, Provider<CourseSelectionPresenter> courseSelectionPresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<CourseOfflinePersister> offlinePersisterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.courseSelectionPresenterProvider = courseSelectionPresenterProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.offlinePersisterProvider = offlinePersisterProvider;
    }

    /**
     * Factory used by the generated component. Arguments are positional, so provider N goes to
     * constructor parameter N, and the order must match the field list exactly.
     */
    public static MembersInjector<CourseSelectionActivity> create(Provider<UserRepository> provider, Provider<AppSeeScreenRecorder> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<CloseSessionUseCase> provider4, Provider<Day2StreakDiscountResolver> provider5, Provider<LocaleController> provider6, Provider<AnalyticsSender> provider7, Provider<Clock> provider8, Provider<MakeUserPremiumPresenter> provider9, Provider<CrownActionBarActivityPresenter> provider10, Provider<CourseSelectionPresenter> provider11, Provider<Language> provider12, Provider<CourseOfflinePersister> provider13) {
        return new CourseSelectionActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Superclass fields are filled before the activity's own fields. Every provider is called
     * here, so a provider that throws stops the injection partway through.
     */
    public void injectMembers(CourseSelectionActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // A second get() on the same provider fills the purchase base class's field. Whether this
        // is the same object as the one injected above depends on how that provider is scoped.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        CrownActionBarActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // These targets are package-private fields of CourseSelectionActivity, which is why this
        // injector must live in the same package.
        injectMCourseSelectionPresenter(instance, this.courseSelectionPresenterProvider.get());
        injectMInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
        injectMOfflinePersister(instance, this.offlinePersisterProvider.get());
    }

    /**
     * Plain field assignment with no null check. Whatever is passed becomes the presenter that the
     * activity calls in onResume and onDestroy.
     */
    public static void injectMCourseSelectionPresenter(CourseSelectionActivity instance, CourseSelectionPresenter mCourseSelectionPresenter) {
        instance.courseSelectionPresenter = mCourseSelectionPresenter;
    }

    /**
     * The interface language arrives as a Language value from its own provider. getLanguagesToShow
     * later uses it offline to pick the device-stored languages.
     */
    public static void injectMInterfaceLanguage(CourseSelectionActivity instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    /**
     * The persister set here is queried only when the device has no network.
     */
    public static void injectMOfflinePersister(CourseSelectionActivity instance, CourseOfflinePersister mOfflinePersister) {
        instance.offlinePersister = mOfflinePersister;
    }
}
