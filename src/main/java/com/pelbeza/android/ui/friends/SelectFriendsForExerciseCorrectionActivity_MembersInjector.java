/*
 * Dagger MembersInjector that fills the activity's @Inject fields from twelve providers.
 * injectMembers first sets the fields declared by the two base activity classes, through those
 * classes' own injectors, then the three fields this activity declares. get() is called once per
 * injection, so the analyticsSender provider is asked twice on each call, once for each base
 * class's field. Whether both fields end up with the same object depends on that provider's scope.
 */
package com.pelbeza.android.ui.friends;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.friends.model.SelectableFriendUiDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectFriendsForExerciseCorrectionActivity_MembersInjector implements MembersInjector<SelectFriendsForExerciseCorrectionActivity> {
    private final Provider<UserRepository> userRepository;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<Clock> clock;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<SelectFriendsToCorrectPresenter> presenter;
    private final Provider<SelectableFriendUiDomainMapper> selectableFriendUiDomainMapper;

    /**
     * Only stores the providers; none is resolved until injectMembers runs.
     */
    public SelectFriendsForExerciseCorrectionActivity_MembersInjector(Provider<UserRepository> userRepository,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<CloseSessionUseCase> closeSessionUseCase,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
            Provider<LocaleController> localeController,
            Provider<AnalyticsSender> analyticsSender,
            Provider<Clock> clock,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
            Provider<ImageLoader> imageLoader,
            Provider<SelectFriendsToCorrectPresenter> presenter,
            Provider<SelectableFriendUiDomainMapper> selectableFriendUiDomainMapper) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.imageLoader = imageLoader;
        this.presenter = presenter;
        this.selectableFriendUiDomainMapper = selectableFriendUiDomainMapper;
    }

    /**
     * Static factory that builds an injector from the same twelve providers, in the same order as
     * the constructor.
     */
    public static MembersInjector<SelectFriendsForExerciseCorrectionActivity> create(
            Provider<UserRepository> userRepository,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorder,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<CloseSessionUseCase> closeSessionUseCase,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver,
            Provider<LocaleController> localeController,
            Provider<AnalyticsSender> analyticsSender,
            Provider<Clock> clock,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
            Provider<ImageLoader> imageLoader,
            Provider<SelectFriendsToCorrectPresenter> presenter,
            Provider<SelectableFriendUiDomainMapper> selectableFriendUiDomainMapper) {
        return new SelectFriendsForExerciseCorrectionActivity_MembersInjector(userRepository,
                appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase,
                day2StreakDiscountResolver, localeController, analyticsSender, clock,
                makeUserPremiumPresenter, imageLoader, presenter, selectableFriendUiDomainMapper);
    }

    @Override
    public void injectMembers(SelectFriendsForExerciseCorrectionActivity instance) {
        // Base-class fields go first, in the order BaseActionBarActivity then
        // BasePurchaseActivity, before this activity's own fields.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, clock.get());
        // A second get() on the analytics provider fills the purchase base class's own analytics
        // field.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter.get());
        // The helpers below assign the activity's fields directly, which works because those
        // fields have package access and this injector is in the same package.
        injectMImageLoader(instance, imageLoader.get());
        injectMPresenter(instance, presenter.get());
        injectMSelectableFriendsMapper(instance, selectableFriendUiDomainMapper.get());
    }

    /**
     * Assigns the image loader that setupRecyclerView hands to the adapter.
     */
    public static void injectMImageLoader(SelectFriendsForExerciseCorrectionActivity instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Assigns the presenter that onCreate and the callbacks call into.
     */
    public static void injectMPresenter(SelectFriendsForExerciseCorrectionActivity instance,
            SelectFriendsToCorrectPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Assigns the mapper that turns domain friends into UiSelectableFriend for the list.
     */
    public static void injectMSelectableFriendsMapper(
            SelectFriendsForExerciseCorrectionActivity instance,
            SelectableFriendUiDomainMapper selectableFriendUiDomainMapper) {
        instance.selectableFriendUiDomainMapper = selectableFriendUiDomainMapper;
    }
}
