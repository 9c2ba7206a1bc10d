/*
 * Fills the injected fields of SocialReplyActivity from ten providers: eight base class fields
 * through BaseActionBarActivity_MembersInjector, then presenter and audioRecorder directly. The
 * providers are fixed when the injector is built, and each injectMembers call asks every provider
 * for a value again, so whether instances are shared depends on the providers themselves.
 */
package com.pelbeza.android.ui.help_others.details;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.help_others.details.SocialReplyPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order as the constructor and create
 * parameters.
 */
public final class SocialReplyActivity_MembersInjector implements MembersInjector<SocialReplyActivity> {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<SessionPreferencesDataSource>
            sessionPreferencesDataSourceProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<SocialReplyPresenter> presenterProvider;
    private final Provider<AudioRecorder> audioRecorderProvider;

    /**
     * Only stores the providers; no value is requested until injectMembers runs.
     */
    public SocialReplyActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
                                               Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
                                               Provider<SessionPreferencesDataSource>
                                                       sessionPreferencesDataSourceProvider,
                                               Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
                                               Provider<Day2StreakDiscountResolver>
                                                       day2StreakDiscountResolverProvider,
                                               Provider<LocaleController> localeControllerProvider,
                                               Provider<AnalyticsSender> analyticsSenderProvider,
                                               Provider<Clock> clockProvider, Provider<SocialReplyPresenter>
                                                       presenterProvider, Provider<AudioRecorder> audioRecorderProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.presenterProvider = presenterProvider;
        this.audioRecorderProvider = audioRecorderProvider;
    }

    /**
     * Static factory with the same parameters, passed straight on to the constructor in the same
     * order.
     */
    public static MembersInjector<SocialReplyActivity> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
            Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider,
            Provider<LocaleController> localeControllerProvider,
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<Clock> clockProvider,
            Provider<SocialReplyPresenter> presenterProvider,
            Provider<AudioRecorder> audioRecorderProvider) {
        return new SocialReplyActivity_MembersInjector(userRepositoryProvider,
                appSeeScreenRecorderProvider,
                sessionPreferencesDataSourceProvider,
                closeSessionUseCaseProvider,
                day2StreakDiscountResolverProvider,
                localeControllerProvider,
                analyticsSenderProvider,
                clockProvider,
                presenterProvider,
                audioRecorderProvider);
    }

    /**
     * Base class fields are set first, then this activity's two fields. Each value is fetched from
     * its provider at this moment, so it must run before injectDependencies' callers use
     * presenter, audioRecorder or analyticsSender.
     */
    @Override
    public void injectMembers(SocialReplyActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider
                .get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance,
                appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance,
                sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance,
                closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance,
                day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider
                .get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance,
                analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
        injectMPresenter(instance, presenterProvider.get());
        injectMAudioRecorder(instance, audioRecorderProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class is in the
     * activity's package. The helper names carry an M prefix while the fields do not.
     */
    public static void injectMPresenter(SocialReplyActivity instance, SocialReplyPresenter
            mPresenter) {
        instance.presenter = mPresenter;
    }

    /**
     * audioRecorder backs both the recording methods and sendReply's audio file and duration, so
     * every one of them depends on this assignment.
     */
    public static void injectMAudioRecorder(SocialReplyActivity instance, AudioRecorder
            mAudioRecorder) {
        instance.audioRecorder = mAudioRecorder;
    }
}
