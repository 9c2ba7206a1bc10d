/*
 * Fills a SocialDetailsFragment from a SocialDetailsPresentationModule and from app-level services
 * read through the parent component. inject hands the fragment to injectMembers. That method sets
 * the audio-player base-class field first, then a newly built SocialDetailsPresenter, then five
 * further services. The presenter comes from the module's provider method, fed with five new use
 * cases, session preferences, the referral programme flag and a new PelbezaCompositeSubscription.
 * Three of those use cases (vote, best-correction award and its removal) each call
 * getCorrectionRepository. Nothing is cached, so every inject call builds its own presenter and
 * use-case set, and any null from an app getter throws a NullPointerException with the shown
 * message.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.SocialDetailsPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialExerciseDetailsUseCase;
import com.pelbeza.android.domain.help_others.detail.RemoveBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendVoteToSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.SocialDetailsPresentationModule;
import com.pelbeza.android.module.presentation.SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory;
import com.pelbeza.android.presentation.help_others.details.SocialDetailsPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$SocialDetailsPresentationComponentImpl implements SocialDetailsPresentationComponent {
    private SocialDetailsPresentationModule socialDetailsPresentationModule;
    final DaggerMainModuleComponent mainComponent;

    /**
     * bindModule checks the module before any injection can happen, so a null module fails in this
     * constructor rather than on the first inject.
     */
    DaggerMainModuleComponent$SocialDetailsPresentationComponentImpl(DaggerMainModuleComponent mainComponent, SocialDetailsPresentationModule module) {
        this.mainComponent = mainComponent;
        bindModule(module);
    }

    private LoadSocialExerciseDetailsUseCase createLoadSocialExerciseDetailsUseCase() {
        // The arguments are evaluated left to right, so a null post-execution thread is reported
        // before getSocialRepository is even called.
        return new LoadSocialExerciseDetailsUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getSocialRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SendVoteToSocialUseCase createSendVoteToSocialUseCase() {
        // Each correction use case calls getCorrectionRepository separately; this class does not
        // make them share one instance.
        return new SendVoteToSocialUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SendBestCorrectionAwardUseCase createSendBestCorrectionAwardUseCase() {
        return new SendBestCorrectionAwardUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RemoveBestCorrectionAwardUseCase createRemoveBestCorrectionAwardUseCase() {
        return new RemoveBestCorrectionAwardUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SocialDetailsPresenter createSocialDetailsPresenter() {
        // The arguments follow the provider method's parameter list, with the remove-award use
        // case last, after session preferences and the feature flag. The getters and factories run
        // in argument order, so a null from an earlier getter stops the later use cases from being
        // built at all.
        return SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory.proxyProvideSocialDetailsPresenter(this.socialDetailsPresentationModule, new PelbezaCompositeSubscription(), createLoadSocialExerciseDetailsUseCase(), createSendVoteToSocialUseCase(), createSendBestCorrectionAwardUseCase(), createLoadLoggedUserUseCase(), Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getReferralProgrammeFeatureFlag(), "Cannot return null from a non-@Nullable component method"), createRemoveBestCorrectionAwardUseCase());
    }

    private void bindModule(SocialDetailsPresentationModule socialDetailsPresentationModule) {
        this.socialDetailsPresentationModule = Preconditions.checkNotNull(socialDetailsPresentationModule);
    }

    @Override
    public void inject(SocialDetailsFragment socialDetailsFragment) {
        injectMembers(socialDetailsFragment);
    }

    private SocialDetailsFragment injectMembers(SocialDetailsFragment instance) {
        // The AudioPlayerBaseFragment field is set before the fragment's own fields.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        // If any getter below returns null, the fragment keeps the presenter and the earlier
        // fields, and the later ones stay unset.
        SocialDetailsFragment_MembersInjector.injectPresenter(instance, createSocialDetailsPresenter());
        SocialDetailsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        SocialDetailsFragment_MembersInjector.injectIdlingResourceHolder(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        // Session preferences are fetched again here, apart from the call made while building the
        // presenter, so the fragment and the presenter each get the result of a separate getter
        // call.
        SocialDetailsFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        SocialDetailsFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        SocialDetailsFragment_MembersInjector.injectInterfaceLanguage(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
