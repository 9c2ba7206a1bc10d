/*
 * Injects dependencies into a StudyPlanDetailsActivity. It holds one Provider per dependency, and
 * each injectMembers call asks every provider for a value with get(). Each value goes to the
 * setter of the class that owns the field: BaseActionBarActivity's injector for eight base fields,
 * BasePurchaseActivity's for two purchase fields, and this class's own static setter for the
 * presenter. The providers are fixed at construction through create, so one injector instance
 * serves every activity it is applied to.
 */
package com.pelbeza.android.studyplan.details;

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

/**
 * Holds ten providers, one per injected type. analyticsSender feeds two separate fields in the
 * activity.
 */
public final class StudyPlanDetailsActivity_MembersInjector implements MembersInjector<StudyPlanDetailsActivity> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<Clock> clock;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<StudyPlanDetailsPresenter> studyPlanDetailsPresenter;
    private final Provider<UserRepository> userRepository;

    /**
     * Parameter order runs from userRepository to studyPlanDetailsPresenter and must match the
     * order create passes them in. All ten providers are stored as given.
     */
    public StudyPlanDetailsActivity_MembersInjector(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<StudyPlanDetailsPresenter> studyPlanDetailsPresenter) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.studyPlanDetailsPresenter = studyPlanDetailsPresenter;
    }

    /**
     * Static factory that forwards its ten providers unchanged, in the same order, to the
     * constructor.
     */
    public static MembersInjector<StudyPlanDetailsActivity> create(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<StudyPlanDetailsPresenter> studyPlanDetailsPresenter) {
        return new StudyPlanDetailsActivity_MembersInjector(userRepository, appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController, analyticsSender, clock, makeUserPremiumPresenter, studyPlanDetailsPresenter);
    }

    /**
     * Fields are filled by class level: base-activity fields first, purchase-activity fields next,
     * then the details presenter. Each get() runs at injection time rather than at construction,
     * so a provider's scoping decides whether separate activities share an instance.
     */
    public void injectMembers(StudyPlanDetailsActivity studyPlanDetailsActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanDetailsActivity, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanDetailsActivity, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanDetailsActivity, this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanDetailsActivity, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanDetailsActivity, this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanDetailsActivity, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanDetailsActivity, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanDetailsActivity, this.clock.get());
        // analyticsSender.get() is called a second time for the purchase base class's own field.
        // Whether both fields end up holding the same object depends on how that provider is
        // scoped.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(studyPlanDetailsActivity, this.analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(studyPlanDetailsActivity, this.makeUserPremiumPresenter.get());
        injectStudyPlanDetailsPresenter(studyPlanDetailsActivity, this.studyPlanDetailsPresenter.get());
    }

    /**
     * Writes the presenter straight into the activity's field, so that field cannot be private.
     * Being static, this method can be called without an injector instance.
     */
    public static void injectStudyPlanDetailsPresenter(StudyPlanDetailsActivity studyPlanDetailsActivity, StudyPlanDetailsPresenter studyPlanDetailsPresenter) {
        studyPlanDetailsActivity.studyPlanDetailsPresenter = studyPlanDetailsPresenter;
    }
}
