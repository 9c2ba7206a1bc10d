/*
 * Fills the injectable fields of a PlacementChooserActivity from Dagger providers. Eight fields
 * inherited from BaseActionBarActivity are set through that class's static setters, then the
 * activity's own presenter and analytics sender fields are set. Providers are only stored at
 * construction and queried inside injectMembers, so every injection asks each provider for a value
 * again.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.course.navigation.PlacementChooserPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlacementChooserActivity_MembersInjector implements MembersInjector<PlacementChooserActivity> {
    /**
     * One provider per dependency. Each is stored unchanged and read only when injectMembers runs,
     * never in the constructor.
     */
    private final Provider<UserRepository> userRepository;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<Clock> clock;
    private final Provider<PlacementChooserPresenter> presenter;

    public PlacementChooserActivity_MembersInjector(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<PlacementChooserPresenter> presenter) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.presenter = presenter;
    }

    /**
     * Static factory with the same parameter order as the constructor. It lets a Dagger component
     * build the injector without calling the constructor directly.
     */
    public static MembersInjector<PlacementChooserActivity> create(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<PlacementChooserPresenter> presenter) {
        return new PlacementChooserActivity_MembersInjector(userRepository, appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController, analyticsSender, clock, presenter);
    }

    /**
     * Base-class fields are written first and the subclass fields last. Nothing in this method
     * reads a field back, so reordering the calls inside the method does not change the result.
     */
    public void injectMembers(PlacementChooserActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clock.get());
        injectMPresenter(instance, this.presenter.get());
        // The analytics provider is queried a second time here, for the activity's own
        // mAnalyticsSender field. Whether this yields the same object as the base-class field
        // depends on how that provider is scoped.
        injectMAnalyticsSender(instance, this.analyticsSender.get());
    }

    /**
     * Static and assigning the field directly, so PlacementChooserActivity.presenter must stay
     * visible to this package. Making it private would stop this line from compiling.
     */
    public static void injectMPresenter(PlacementChooserActivity instance, PlacementChooserPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    /**
     * Sets the subclass's mAnalyticsSender field. This field is separate from the analytics sender
     * that the base-class setter above receives.
     */
    public static void injectMAnalyticsSender(PlacementChooserActivity instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
