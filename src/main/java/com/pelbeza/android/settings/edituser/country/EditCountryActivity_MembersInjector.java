/*
 * Fills the injectable fields of an existing EditCountryActivity as a Dagger MembersInjector. One
 * javax.inject Provider per dependency is stored by the constructor or by create, and
 * injectMembers resolves each provider when injection runs. Eight resolved values belong to the
 * shared action-bar base activity and pass through static setters of
 * BaseActionBarActivity_MembersInjector. The ninth, an EditCountryPresenter, is assigned directly
 * to the activity's presenter field.
 */
package com.pelbeza.android.settings.edituser.country;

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

public final class EditCountryActivity_MembersInjector implements MembersInjector<EditCountryActivity> {
    /**
     * Providers are stored here instead of instances, so every injectMembers call asks for the
     * values again. Each provider's scope decides whether those values are shared or newly built.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EditCountryPresenter> editCountryPresenterProvider;

    /**
     * Stores the nine providers without invoking any of them, so building the injector creates no
     * dependencies. Parameters follow the same order as the fields and as create.
     */
    public EditCountryActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
                                               Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
                                               Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
                                               Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
                                               Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
                                               Provider<LocaleController> localeControllerProvider,
                                               Provider<AnalyticsSender> analyticsSenderProvider,
                                               Provider<Clock> clockProvider,
                                               Provider<EditCountryPresenter> editCountryPresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.editCountryPresenterProvider = editCountryPresenterProvider;
    }

    /**
     * Static factory that passes its arguments unchanged, in the same order, to the constructor.
     * It returns the injector through the MembersInjector interface type.
     */
    public static MembersInjector<EditCountryActivity> create(Provider<UserRepository> userRepositoryProvider,
                                                              Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
                                                              Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
                                                              Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
                                                              Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
                                                              Provider<LocaleController> localeControllerProvider,
                                                              Provider<AnalyticsSender> analyticsSenderProvider,
                                                              Provider<Clock> clockProvider,
                                                              Provider<EditCountryPresenter> editCountryPresenterProvider) {
        return new EditCountryActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, editCountryPresenterProvider);
    }

    /**
     * Resolves every provider exactly once per call, in a fixed order: base-class dependencies
     * first, then the presenter. An exception from any provider ends injection there and leaves
     * the remaining fields unassigned.
     */
    public void injectMembers(EditCountryActivity instance) {
        // Base-class fields are set through the static helpers of
        // BaseActionBarActivity_MembersInjector rather than by writing them here.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // The presenter is this screen's only own dependency, so it is injected last by the local
        // injectPresenter.
        injectPresenter(instance, this.editCountryPresenterProvider.get());
    }

    /**
     * Assigns the presenter field directly, so that field must be visible to this class and not
     * private. Being public and static, it can also be called on its own to put a presenter into
     * an activity.
     */
    public static void injectPresenter(EditCountryActivity instance, EditCountryPresenter presenter) {
        instance.presenter = presenter;
    }
}
