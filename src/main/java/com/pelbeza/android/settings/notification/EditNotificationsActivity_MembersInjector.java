/*
 * Fills the injectable fields of EditNotificationsActivity from nine providers supplied at
 * construction. create is the factory entry point and passes its arguments to the constructor
 * unchanged. Each injectMembers call takes eight values from their providers and hands them to the
 * static setters of the shared base-activity injector. It then writes the presenter through
 * injectPresenter. The providers themselves are kept, not their values, so every injection asks
 * each provider again.
 */
package com.pelbeza.android.settings.notification;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.profile.EditUserProfileNotificationsPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditNotificationsActivity_MembersInjector implements MembersInjector<EditNotificationsActivity> {
    /**
     * There is one provider per injected dependency, and get is called only inside injectMembers,
     * never during construction.
     */
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<Clock> clock;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<EditUserProfileNotificationsPresenter> presenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<UserRepository> userRepository;

    /**
     * Parameters come in a different order from the field declarations and are matched by name, so
     * reordering them here needs the same change in create.
     */
    public EditNotificationsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<EditUserProfileNotificationsPresenter> presenterProvider) {
        this.userRepository = userRepositoryProvider;
        this.appSeeScreenRecorder = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSource = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCase = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolver = day2StreakDiscountResolverProvider;
        this.localeController = localeControllerProvider;
        this.analyticsSender = analyticsSenderProvider;
        this.clock = clockProvider;
        this.presenter = presenterProvider;
    }

    /**
     * Passes arguments in the constructor's order. The nine provider types all differ, so a
     * swapped argument fails to compile instead of routing a dependency to the wrong field.
     */
    public static MembersInjector<EditNotificationsActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<EditUserProfileNotificationsPresenter> presenterProvider) {
        return new EditNotificationsActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, presenterProvider);
    }

    /**
     * Inherited base-activity fields are set first through the base injector, and the activity's
     * own presenter is set last.
     */
    public void injectMembers(EditNotificationsActivity instance) {
        // Each get happens here, so anything a provider creates lazily is resolved at injection
        // time, not when this injector is built.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clock.get());
        // Goes through the static setter so the same assignment can be reused without building an
        // injector.
        injectPresenter(instance, this.presenter.get());
    }

    /**
     * Assigns the field directly, so presenter on EditNotificationsActivity must be non-private
     * and visible in this package. No null check is made.
     */
    public static void injectPresenter(EditNotificationsActivity instance, EditUserProfileNotificationsPresenter presenter) {
        instance.presenter = presenter;
    }
}
