/*
 * Fills the injectable fields of an existing EditUserAboutMeActivity as a Dagger MembersInjector.
 * It holds one javax.inject Provider per dependency, which the constructor or create stores.
 * injectMembers asks each provider for a value at injection time. Eight values serve the shared
 * action-bar base activity and go to the static setters of BaseActionBarActivity_MembersInjector.
 * The ninth, the EditAboutMePresenter, is written straight into the activity's presenter field.
 */
package com.pelbeza.android.settings.edituser.aboutme;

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

public final class EditUserAboutMeActivity_MembersInjector implements MembersInjector<EditUserAboutMeActivity> {
    /**
     * The fields keep providers rather than resolved values, so each injectMembers call fetches
     * values again. Whether that gives a new object or a shared one depends on each provider's own
     * scope.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EditAboutMePresenter> editAboutMePresenterProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until
     * injectMembers runs. The parameter order matches the field order and the order create uses.
     */
    public EditUserAboutMeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
                                                   Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
                                                   Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
                                                   Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
                                                   Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
                                                   Provider<LocaleController> localeControllerProvider,
                                                   Provider<AnalyticsSender> analyticsSenderProvider,
                                                   Provider<Clock> clockProvider,
                                                   Provider<EditAboutMePresenter> editAboutMePresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.editAboutMePresenterProvider = editAboutMePresenterProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It forwards to the
     * constructor and returns the result typed as the MembersInjector interface.
     */
    public static MembersInjector<EditUserAboutMeActivity> create(Provider<UserRepository> userRepositoryProvider,
                                                                  Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
                                                                  Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
                                                                  Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
                                                                  Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
                                                                  Provider<LocaleController> localeControllerProvider,
                                                                  Provider<AnalyticsSender> analyticsSenderProvider,
                                                                  Provider<Clock> clockProvider,
                                                                  Provider<EditAboutMePresenter> editAboutMePresenterProvider) {
        return new EditUserAboutMeActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, editAboutMePresenterProvider);
    }

    /**
     * Calls get() exactly once on each of the nine providers per call, base-class dependencies
     * first and the presenter last. If any provider throws, injection stops at that point and the
     * later fields are not assigned.
     */
    public void injectMembers(EditUserAboutMeActivity instance) {
        // Each base-class dependency goes through a static helper of
        // BaseActionBarActivity_MembersInjector instead of a direct field write, so that class
        // handles its own fields.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // The presenter is the only dependency specific to this screen, and it is assigned last
        // through injectPresenter.
        injectPresenter(instance, this.editAboutMePresenterProvider.get());
    }

    /**
     * Writes the presenter field directly, so that field cannot be private on the activity, or
     * this would not compile. Because the method is public and static, other code can also call it
     * to install a presenter by hand.
     */
    public static void injectPresenter(EditUserAboutMeActivity instance, EditAboutMePresenter presenter) {
        instance.presenter = presenter;
    }
}
