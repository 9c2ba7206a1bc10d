/*
 * Fills the injected fields of EditUserInterfaceLanguageActivity from nine providers handed over
 * at construction. Eight of them feed fields declared on the base action bar activity and are
 * written through BaseActionBarActivity_MembersInjector's static setters, in the same order as for
 * the other settings screens. The ninth supplies the course repository, which only this screen
 * declares, and is written by injectCourseRepository. Nothing is fetched until injectMembers runs,
 * which must happen before the activity reads any of these fields.
 */
package com.pelbeza.android.settings.interfacelanguage;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditUserInterfaceLanguageActivity_MembersInjector implements MembersInjector<EditUserInterfaceLanguageActivity> {
    /**
     * The first eight providers mirror those of the username screen's injector; only the last one
     * differs.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    /**
     * Providers are stored unresolved, so the course repository is obtained only when an activity
     * is injected.
     */
    private final Provider<CourseRepository> courseRepositoryProvider;

    /**
     * Every provider has a distinct type argument, so putting two of them in swapped positions
     * fails to compile rather than filling the wrong field.
     */
    public EditUserInterfaceLanguageActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<CourseRepository> courseRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    /**
     * Static factory that only forwards the nine providers, in the same order, to the constructor.
     */
    public static MembersInjector<EditUserInterfaceLanguageActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<CourseRepository> courseRepositoryProvider) {
        return new EditUserInterfaceLanguageActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, courseRepositoryProvider);
    }

    /**
     * Calls get() once on each provider per activity injected; whether activities share an
     * instance depends on each provider's binding. Base-activity fields are filled first and
     * courseRepository last, and injecting the same activity twice fetches and overwrites them all
     * again.
     */
    public void injectMembers(EditUserInterfaceLanguageActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clockProvider.get());
        // This is the one field the language screen declares itself, so it bypasses the
        // base-activity setters.
        injectCourseRepository(instance, this.courseRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so courseRepository must be visible within this package; calling
     * it alone sets only this field and leaves the base-activity dependencies untouched.
     */
    public static void injectCourseRepository(EditUserInterfaceLanguageActivity instance, CourseRepository courseRepository) {
        instance.courseRepository = courseRepository;
    }
}
