/*
 * Sets the dependencies of a BottomBarActivity from thirteen Providers. The Providers are stored
 * when the injector is built, and none is queried until injectMembers runs. injectMembers fills
 * fields in class order: first those declared by BaseActionBarActivity, then BasePurchaseActivity,
 * then CrownActionBarActivity, each through that class's own injector. Last come
 * BottomBarActivity's three fields, set through the static methods at the end. Those methods
 * assign the fields directly, so the fields must be visible within this package.
 */
package com.pelbeza.android.ui.bottombar;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.course.navigation.FirstPagePresenter;
import com.pelbeza.android.presentation.help_others.SocialPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BottomBarActivity_MembersInjector implements MembersInjector<BottomBarActivity> {
    /**
     * One Provider per dependency; the analytics sender Provider serves two fields, one set
     * through BaseActionBarActivity's injector and one through BasePurchaseActivity's.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<FirstPagePresenter> firstPagePresenterProvider;
    private final Provider<Language> languageProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<SocialPresenter> socialPresenterProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameters come in a different order from the field declarations. create passes its
     * arguments through in this same order, so a parameter added here must go in at the same
     * position there.
     */
    public BottomBarActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider, Provider<FirstPagePresenter> firstPagePresenterProvider, Provider<Language> languageProvider, Provider<SocialPresenter> socialPresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.crownActionBarActivityPresenterProvider = crownActionBarActivityPresenterProvider;
        this.firstPagePresenterProvider = firstPagePresenterProvider;
        this.languageProvider = languageProvider;
        this.socialPresenterProvider = socialPresenterProvider;
    }

    /**
     * Static factory with exactly the constructor's parameter list, returning the injector typed
     * as a MembersInjector of BottomBarActivity.
     */
    public static MembersInjector<BottomBarActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CrownActionBarActivityPresenter> crownActionBarActivityPresenterProvider, Provider<FirstPagePresenter> firstPagePresenterProvider, Provider<Language> languageProvider, Provider<SocialPresenter> socialPresenterProvider) {
        return new BottomBarActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, crownActionBarActivityPresenterProvider, firstPagePresenterProvider, languageProvider, socialPresenterProvider);
    }

    /**
     * Every get() runs here and not in the constructor, so each activity instance receives
     * whatever the Providers hand out at the moment it is injected.
     */
    public void injectMembers(BottomBarActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // get() is called a second time on the analytics sender Provider; whether both fields hold
        // the same object depends on how that Provider is scoped.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        CrownActionBarActivity_MembersInjector.injectMPresenter(instance, this.crownActionBarActivityPresenterProvider.get());
        // This helper writes the firstPagePresenter field from the first page presenter Provider.
        injectMPresenter(instance, this.firstPagePresenterProvider.get());
        injectMInterfaceLanguage(instance, this.languageProvider.get());
        injectMSocialPresenter(instance, this.socialPresenterProvider.get());
    }

    /**
     * Writes the given presenter straight into firstPagePresenter, replacing any earlier value. It
     * is public and static, so code outside injectMembers can set this field the same way.
     */
    public static void injectMPresenter(BottomBarActivity instance, FirstPagePresenter mPresenter) {
        instance.firstPagePresenter = mPresenter;
    }

    /**
     * Stores the given value in mInterfaceLanguage with no check, so whatever the language
     * Provider returns, null included, is kept as is.
     */
    public static void injectMInterfaceLanguage(BottomBarActivity instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    /**
     * Sets socialPresenter directly; like the other static setters, it does no null check and
     * overwrites any earlier value.
     */
    public static void injectMSocialPresenter(BottomBarActivity instance, SocialPresenter mSocialPresenter) {
        instance.socialPresenter = mSocialPresenter;
    }
}
