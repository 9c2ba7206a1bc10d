/*
 * Fills a SocialReplyActivity: first the fields it inherits through
 * BaseActionBarActivity_MembersInjector, then its own presenter and audio recorder. injectMembers
 * takes the user repository, screen recorder, session preferences, discount resolver, locale
 * controller, analytics sender and clock from the parent's appComponent, each null-checked. It
 * takes the close-session use case straight from the parent component. The presenter is built on
 * each call from the bound module, a new PelbezaCompositeSubscription and a new
 * SendReplyToSocialUseCase, and the audio recorder is also built anew each time. Nothing is cached
 * between inject calls.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.audio.RxAudioRecorderWrapper;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.SocialReplyPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendReplyToSocialUseCase;
import com.pelbeza.android.module.presentation.SocialReplyPresentationModule;
import com.pelbeza.android.module.presentation.SocialReplyPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.help_others.details.SocialReplyPresenter;
import com.pelbeza.android.ui.help_others.details.SocialReplyActivity;
import com.pelbeza.android.ui.help_others.details.SocialReplyActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$SocialReplyPresentationComponentImpl implements SocialReplyPresentationComponent {
    private SocialReplyPresentationModule socialReplyPresentationModule;
    final DaggerMainModuleComponent mainComponent;

    DaggerMainModuleComponent$SocialReplyPresentationComponentImpl(DaggerMainModuleComponent mainComponent, SocialReplyPresentationModule module) {
        this.mainComponent = mainComponent;
        bindModule(module);
    }

    private SendReplyToSocialUseCase createSendReplyToSocialUseCase() {
        // The reply use case uses the post-execution thread and the correction repository, and
        // both are checked left to right before construction.
        return new SendReplyToSocialUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SocialReplyPresenter createSocialReplyPresenter() {
        // The arguments follow the module's provider order: module, subscription, then the reply
        // use case.
        return SocialReplyPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.socialReplyPresentationModule, new PelbezaCompositeSubscription(), createSendReplyToSocialUseCase());
    }

    private RxAudioRecorderWrapper createRxAudioRecorderWrapper() {
        // This wraps whatever getAudioRecorder on the app component returns, and each call builds
        // a new wrapper.
        return new RxAudioRecorderWrapper(Preconditions.checkNotNull(this.mainComponent.appComponent.getAudioRecorder(), "Cannot return null from a non-@Nullable component method"));
    }

    private AudioRecorder createAudioRecorder() {
        // The recorder is built from the context, the getKaudioplayer result and a new
        // RxAudioRecorderWrapper. Arguments are evaluated left to right, so the context is
        // null-checked first and the wrapper is made last.
        return new AudioRecorder(Preconditions.checkNotNull(this.mainComponent.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"), createRxAudioRecorderWrapper());
    }

    private void bindModule(SocialReplyPresentationModule socialReplyPresentationModule) {
        this.socialReplyPresentationModule = Preconditions.checkNotNull(socialReplyPresentationModule);
    }

    @Override
    public void inject(SocialReplyActivity socialReplyActivity) {
        injectMembers(socialReplyActivity);
    }

    private SocialReplyActivity injectMembers(SocialReplyActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // This value comes from the parent component itself, not from appComponent, and is passed
        // on here without a null check.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.mainComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // The activity's own fields are set only after all eight base-class fields. A null from
        // any base getter stops injection before the presenter and the recorder are built.
        SocialReplyActivity_MembersInjector.injectMPresenter(instance, createSocialReplyPresenter());
        SocialReplyActivity_MembersInjector.injectMAudioRecorder(instance, createAudioRecorder());
        return instance;
    }
}
