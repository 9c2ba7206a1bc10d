/*
 * Dagger members injector that fills a UnitDetailActivity's injected fields from seventeen
 * providers. The constructor and the static create factory only store the providers, and nothing
 * is resolved until injectMembers runs. That method first fills the fields inherited from the base
 * action-bar and purchase activities through their own injectors. It then sets the activity's own
 * eight fields through the static inject methods declared here. Each value is fetched from its
 * provider at injection time, so whether an object is shared or new is decided by the provider,
 * not by this class.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.ab_test.NewNavigationLayoutExperiment;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.course.mapper.CourseComponentUiDomainMapper;
import com.pelbeza.android.ui.course.mapper.UnitUIDomainMapper;
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnitDetailActivity_MembersInjector implements MembersInjector<UnitDetailActivity> {
    /**
     * One provider per injected dependency; the analytics provider feeds two fields, one in each
     * base activity.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<KAudioPlayer> audioPlayer;
    private final Provider<Clock> clock;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<NewNavigationLayoutExperiment> layoutExperiment;
    private final Provider<CourseComponentUiDomainMapper> courseComponentUiMapper;
    private final Provider<CourseImageDataSource> courseImageDataSource;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<Language> interfaceLanguage;
    private final Provider<LocaleController> localeController;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    private final Provider<PracticeOnboardingResolver> practiceOnboardingResolver;
    private final Provider<UnitDetailPresenter> presenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<UnitUIDomainMapper> unitUiDomainMapper;
    private final Provider<UserRepository> userRepository;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;

    /**
     * The parameter order follows injection order: base action-bar dependencies, then the purchase
     * presenter, then the activity's own dependencies, which differs from the field order above.
     * The parameter named imageLoader supplies the courseImageDataSource field.
     */
    public UnitDetailActivity_MembersInjector(Provider<UserRepository> userRepository2, Provider<AppSeeScreenRecorder> appSeeScreenRecorder2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource2, Provider<CloseSessionUseCase> closeSessionUseCase2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver2, Provider<LocaleController> localeController2, Provider<AnalyticsSender> analyticsSender2, Provider<Clock> clock2, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter2, Provider<CourseImageDataSource> imageLoader, Provider<KAudioPlayer> audioPlayer2, Provider<UnitDetailPresenter> presenter2, Provider<UnitUIDomainMapper> unitUiDomainMapper2, Provider<CourseComponentUiDomainMapper> courseComponentUiMapper2, Provider<PracticeOnboardingResolver> practiceOnboardingResolver2, Provider<NewNavigationLayoutExperiment> layoutExperiment2, Provider<Language> interfaceLanguage2) {
        this.userRepository = userRepository2;
        this.appSeeScreenRecorder = appSeeScreenRecorder2;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource2;
        this.closeSessionUseCase = closeSessionUseCase2;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver2;
        this.localeController = localeController2;
        this.analyticsSender = analyticsSender2;
        this.clock = clock2;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter2;
        this.courseImageDataSource = imageLoader;
        this.audioPlayer = audioPlayer2;
        this.presenter = presenter2;
        this.unitUiDomainMapper = unitUiDomainMapper2;
        this.courseComponentUiMapper = courseComponentUiMapper2;
        this.practiceOnboardingResolver = practiceOnboardingResolver2;
        this.layoutExperiment = layoutExperiment2;
        this.interfaceLanguage = interfaceLanguage2;
    }

    /**
     * Static factory with the same parameter order as the constructor; it caches nothing, so each
     * call builds a new injector.
     */
    public static MembersInjector<UnitDetailActivity> create(Provider<UserRepository> userRepository2, Provider<AppSeeScreenRecorder> appSeeScreenRecorder2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource2, Provider<CloseSessionUseCase> closeSessionUseCase2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver2, Provider<LocaleController> localeController2, Provider<AnalyticsSender> analyticsSender2, Provider<Clock> clock2, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter2, Provider<CourseImageDataSource> imageLoader, Provider<KAudioPlayer> audioPlayer2, Provider<UnitDetailPresenter> presenter2, Provider<UnitUIDomainMapper> unitUiDomainMapper2, Provider<CourseComponentUiDomainMapper> courseComponentUiMapper2, Provider<PracticeOnboardingResolver> practiceOnboardingResolver2, Provider<NewNavigationLayoutExperiment> layoutExperiment2, Provider<Language> interfaceLanguage2) {
        return new UnitDetailActivity_MembersInjector(userRepository2, appSeeScreenRecorder2, sessionPreferencesDataSource2, closeSessionUseCase2, day2StreakDiscountResolver2, localeController2, analyticsSender2, clock2, makeUserPremiumPresenter2, imageLoader, audioPlayer2, presenter2, unitUiDomainMapper2, courseComponentUiMapper2, practiceOnboardingResolver2, layoutExperiment2, interfaceLanguage2);
    }


    /**
     * Superclass fields are set before subclass fields, so the activity's own values are written
     * last. If any provider throws, injection stops part way and the later fields are left unset.
     */
    public void injectMembers(UnitDetailActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, (UserRepository) this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, (AppSeeScreenRecorder) this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, (SessionPreferencesDataSource) this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, (CloseSessionUseCase) this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, (Day2StreakDiscountResolver) this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, (LocaleController) this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, (Clock) this.clock.get());
        // The analytics provider is asked a second time here; whether both base fields get the
        // same object depends on how that provider is scoped.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, (AnalyticsSender) this.analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, (MakeUserPremiumPresenter) this.makeUserPremiumPresenter.get());
        // From here on, only fields declared on UnitDetailActivity itself are written, through the
        // static helpers below.
        injectImageLoader(instance, (CourseImageDataSource) this.courseImageDataSource.get());
        injectAudioPlayer(instance, (KAudioPlayer) this.audioPlayer.get());
        injectPresenter(instance, (UnitDetailPresenter) this.presenter.get());
        injectUnitUiDomainMapper(instance, (UnitUIDomainMapper) this.unitUiDomainMapper.get());
        injectCourseComponentUiMapper(instance, (CourseComponentUiDomainMapper) this.courseComponentUiMapper.get());
        injectPracticeOnboardingResolver(instance, (PracticeOnboardingResolver) this.practiceOnboardingResolver.get());
        injectLayoutExperiment(instance, (NewNavigationLayoutExperiment) this.layoutExperiment.get());
        injectInterfaceLanguage(instance, (Language) this.interfaceLanguage.get());
    }

    /**
     * Writes the field directly, so the activity's field must be non-private and reachable from
     * this package; the CourseImageDataSource lands in a field named imageLoader.
     */
    public static void injectImageLoader(UnitDetailActivity instance, CourseImageDataSource imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the given player without any check, so a null argument leaves the field null.
     */
    public static void injectAudioPlayer(UnitDetailActivity instance, KAudioPlayer audioPlayer2) {
        instance.audioPlayer = audioPlayer2;
    }

    /**
     * Sets the presenter the activity works with; when called from injectMembers, this happens
     * after all base-class fields are filled.
     */
    public static void injectPresenter(UnitDetailActivity instance, UnitDetailPresenter presenter2) {
        instance.presenter = presenter2;
    }

    /**
     * Takes the instance explicitly, so it can be called without building an injector.
     */
    public static void injectUnitUiDomainMapper(UnitDetailActivity instance, UnitUIDomainMapper unitUiDomainMapper2) {
        instance.unitUiDomainMapper = unitUiDomainMapper2;
    }

    /**
     * Sets the course component mapper, which is a separate injected field from the unit mapper
     * set just above.
     */
    public static void injectCourseComponentUiMapper(UnitDetailActivity instance, CourseComponentUiDomainMapper courseComponentUiMapper2) {
        instance.courseComponentUiMapper = courseComponentUiMapper2;
    }

    /**
     * Like the other setters, this replaces whatever the field held before with the given
     * resolver.
     */
    public static void injectPracticeOnboardingResolver(UnitDetailActivity instance, PracticeOnboardingResolver practiceOnboardingResolver2) {
        instance.practiceOnboardingResolver = practiceOnboardingResolver2;
    }

    /**
     * Sets the layout experiment field with the object handed in, without reading or checking it.
     */
    public static void injectLayoutExperiment(UnitDetailActivity instance, NewNavigationLayoutExperiment layoutExperiment2) {
        instance.layoutExperiment = layoutExperiment2;
    }

    /**
     * Last field written by injectMembers; the Language value is whatever the provider bound to it
     * returns.
     */
    public static void injectInterfaceLanguage(UnitDetailActivity instance, Language interfaceLanguage2) {
        instance.interfaceLanguage = interfaceLanguage2;
    }
}
