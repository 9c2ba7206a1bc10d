/*
 * Fills the injected fields of a StudyPlanSummaryActivity from ten Providers, one per dependency.
 * injectMembers takes a value from each provider at injection time and passes it to the base-class
 * injectors in turn: eight BaseActionBarActivity fields, then two BasePurchaseActivity fields,
 * then this activity's presenter field. The analytics sender provider is read twice, once for each
 * base class, so unless it is scoped the two fields may hold different instances. create is the
 * static factory that wires the providers in the same order as the constructor.
 */
package com.pelbeza.android.studyplan.summary;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanSummaryActivity_MembersInjector implements  MembersInjector<StudyPlanSummaryActivity> {

    /**
     * Providers are stored unread; nothing is resolved until injectMembers calls get on them.
     */
    private final Provider<UserRepository> userRepository;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    /**
     * Read twice during each injection, for the action-bar and purchase base classes.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<Clock> clock;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    /**
     * Supplies the activity's own presenter field, the only field this injector sets directly.
     */
    private final Provider<StudyPlanSummaryPresenter> presenter;

    /**
     * Base-class fields are set before the presenter; each get call happens per injection, so
     * injecting the same activity again replaces every field with fresh provider values.
     */
    public void injectMembers(StudyPlanSummaryActivity instance){
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clock.get());
        // A second get on the analytics provider fills the purchase base class's own field.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenter.get());
        // Goes through the static helper below, the same one other code can call without an
        // injector instance.
        injectPresenter(instance, this.presenter.get());
    }

    /**
     * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
     * compile instead of miswiring fields.
     */
    public static MembersInjector<StudyPlanSummaryActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<StudyPlanSummaryPresenter> presenterProvider){
        return new StudyPlanSummaryActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, presenterProvider);
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public StudyPlanSummaryActivity_MembersInjector(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<StudyPlanSummaryPresenter> presenter) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.presenter = presenter;
    }

    /**
     * Assigns the field directly, which works because both classes share a package; the value is
     * stored as-is, with no null check.
     */
    public static void injectPresenter(StudyPlanSummaryActivity instance, StudyPlanSummaryPresenter presenter) {
        instance.presenter = presenter;
    }
}
