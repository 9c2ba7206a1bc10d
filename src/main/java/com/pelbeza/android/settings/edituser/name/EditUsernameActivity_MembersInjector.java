/*
 * Fills the injected fields of EditUsernameActivity from nine providers handed over at
 * construction. Eight of them feed fields declared on the base action bar activity and are written
 * through BaseActionBarActivity_MembersInjector's static setters. The ninth supplies the presenter
 * and is written directly by injectPresenter. Nothing is fetched until injectMembers runs, and
 * that method must run before the activity touches any of these fields, or they are still null.
 */
package com.pelbeza.android.settings.edituser.name;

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

public final class EditUsernameActivity_MembersInjector implements MembersInjector<EditUsernameActivity>
{
    /**
     * Each provider is queried only inside injectMembers, never at construction, so building this
     * injector creates no dependency.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EditUsernamePresenter> presenterProvider;

    /**
     * All nine providers have distinct type arguments, so passing two of them in swapped positions
     * fails to compile instead of filling the wrong field.
     */
    public EditUsernameActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<EditUsernamePresenter> presenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that only forwards the same nine providers, in the same order, to the
     * constructor.
     */
    public static MembersInjector<EditUsernameActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<EditUsernamePresenter> presenterProvider) {
        return new EditUsernameActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, presenterProvider);
    }

    /**
     * Calls get() once on each provider for every activity injected, so whether two activities
     * share an instance depends on how each provider is bound. Base-activity fields are written
     * first and the presenter last; calling this twice on one activity fetches and overwrites
     * every field again.
     */
    public void injectMembers(EditUsernameActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // The presenter comes from its own provider like the others; nothing here links it to the
        // activity's other fields.
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Assigns the field directly, which needs presenter to be visible within this package; it can
     * be called alone to set just the presenter without the eight base-activity dependencies.
     */
    public static void injectPresenter(EditUsernameActivity instance, EditUsernamePresenter presenter) {
        instance.presenter = presenter;
    }
}
