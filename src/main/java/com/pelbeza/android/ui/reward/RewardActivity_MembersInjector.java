/*
 * Fills a RewardActivity from eleven Dagger providers: first the fields declared by its two base
 * activities, then its own two. injectMembers runs the BaseActionBarActivity setters first, then
 * the BasePurchaseActivity ones, then this class's own setters, so base-class fields are already
 * set before the subclass fields. One analytics-sender provider feeds a field in each base class.
 * create and the constructor only store providers, and no value is pulled until injectMembers
 * runs.
 */
package com.pelbeza.android.ui.reward;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.presentation.reward.RewardPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardActivity_MembersInjector implements MembersInjector<RewardActivity> {
    private final Provider<UserRepository> userRepository;

    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    private final Provider<CloseSessionUseCase> closeSessionUseCase;

    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;

    private final Provider<LocaleController> localeController;

    /**
     * Read twice in injectMembers, once for the BaseActionBarActivity field and once for the
     * BasePurchaseActivity field.
     */
    private final Provider<AnalyticsSender> analyticsSender;

    private final Provider<Clock> clock;

    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;

    private final Provider<RewardPresenter> rewardPresenter;

    private final Provider<Language> interfaceLanguage;

    /**
     * Calls none of the providers, so a null one only fails later, with a NullPointerException
     * when injectMembers calls get() on it.
     */
    public RewardActivity_MembersInjector(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<RewardPresenter> rewardPresenter, Provider<Language> interfaceLanguage) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.rewardPresenter = rewardPresenter;
        this.interfaceLanguage = interfaceLanguage;
    }

    public static MembersInjector<RewardActivity> create(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<RewardPresenter> rewardPresenter, Provider<Language> interfaceLanguage) {
        return new RewardActivity_MembersInjector(userRepository, appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController, analyticsSender, clock, makeUserPremiumPresenter, rewardPresenter, interfaceLanguage);
    }

    @Override
    public void injectMembers(RewardActivity instance) {
        // The base-class setters are static and take the subclass instance, so each base
        // injector's field-writing logic is reused here without creating that injector.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeController.get());
        // analyticsSender.get() is called again two lines below, so the two base fields hold one
        // instance only if the provider returns a shared one.
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, clock.get());
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter.get());
        // The subclass's own fields are set last, after every inherited field has a value.
        injectRewardActivityPresenter(instance, rewardPresenter.get());
        injectInterfaceLanguage(instance, interfaceLanguage.get());
    }

    /**
     * Assigns the field directly, so it relies on rewardActivityPresenter being visible from this
     * package. It can be called alone with any ready presenter, bypassing the provider.
     */
    public static void injectRewardActivityPresenter(RewardActivity instance, RewardPresenter rewardActivityPresenter) {
        instance.rewardActivityPresenter = rewardActivityPresenter;
    }

    /**
     * Like the presenter setter, this writes one field and does nothing else, so it can be used on
     * its own.
     */
    public static void injectInterfaceLanguage(RewardActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
