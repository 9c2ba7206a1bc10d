/*
 * Supplies SocialDetailsPresenter to a Dagger graph. It holds a SocialDetailsPresentationModule
 * and eight dependency providers. get() sends the stored fields to provideInstance, which resolves
 * each provider once. proxyProvideSocialDetailsPresenter then calls the module and rejects a null
 * result. The factory caches nothing, so each get() returns a presenter built from freshly
 * resolved dependencies. The argument order in every method mirrors the module method's parameter
 * order, from the subscription through to the remove-award use case.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialExerciseDetailsUseCase;
import com.pelbeza.android.domain.help_others.detail.RemoveBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendVoteToSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.details.SocialDetailsPresenter;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory whose get() the graph calls for each SocialDetailsPresenter request. All fields are
 * final and assigned once.
 */
public final class SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory implements Factory<SocialDetailsPresenter> {
    /**
     * Used directly, so every presenter this factory returns is bound to the views held by this
     * one module object.
     */
    private final SocialDetailsPresentationModule presentationModule;
    private final Provider<PelbezaCompositeSubscription> compositeSubscriptionProvider;
    private final Provider<LoadSocialExerciseDetailsUseCase> loadExerciseDetailsUseCaseProvider;
    /**
     * Typed as SendVoteToSocialUseCase; the module's parameter for it is named
     * sendVoteToSocialCommentOrReplyUseCase.
     */
    private final Provider<SendVoteToSocialUseCase> sendVoteUseCaseProvider;
    private final Provider<SendBestCorrectionAwardUseCase> sendBestCorrectionAwardUseCaseProvider;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    private final Provider<ReferralProgrammeFeatureFlag> referralFeatureFlagProvider;
    /**
     * Last in every argument list here, matching the module method, and also last in the presenter
     * constructor call.
     */
    private final Provider<RemoveBestCorrectionAwardUseCase> removeBestCorrectionAwardUseCaseProvider;

    /**
     * Stores references only. Each provider has a distinct generic type, so a misplaced argument
     * fails to compile, and null providers surface later at get().
     */
    public SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory(SocialDetailsPresentationModule socialDetailsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadSocialExerciseDetailsUseCase> provider2, Provider<SendVoteToSocialUseCase> provider3, Provider<SendBestCorrectionAwardUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<ReferralProgrammeFeatureFlag> provider7, Provider<RemoveBestCorrectionAwardUseCase> provider8) {
        this.presentationModule = socialDetailsPresentationModule;
        this.compositeSubscriptionProvider = provider;
        this.loadExerciseDetailsUseCaseProvider = provider2;
        this.sendVoteUseCaseProvider = provider3;
        this.sendBestCorrectionAwardUseCaseProvider = provider4;
        this.loadLoggedUserUseCaseProvider = provider5;
        this.sessionPreferencesProvider = provider6;
        this.referralFeatureFlagProvider = provider7;
        this.removeBestCorrectionAwardUseCaseProvider = provider8;
    }

    @Override
    public SocialDetailsPresenter get() {
        // Delegates to the static path so instance and static callers construct the presenter the
        // same way.
        return provideInstance(this.presentationModule, this.compositeSubscriptionProvider, this.loadExerciseDetailsUseCaseProvider, this.sendVoteUseCaseProvider, this.sendBestCorrectionAwardUseCaseProvider, this.loadLoggedUserUseCaseProvider, this.sessionPreferencesProvider, this.referralFeatureFlagProvider, this.removeBestCorrectionAwardUseCaseProvider);
    }

    /**
     * Resolves the eight providers left to right in argument order. If one throws, the later
     * providers are never asked and the module is not called.
     */
    public static SocialDetailsPresenter provideInstance(SocialDetailsPresentationModule socialDetailsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadSocialExerciseDetailsUseCase> provider2, Provider<SendVoteToSocialUseCase> provider3, Provider<SendBestCorrectionAwardUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<ReferralProgrammeFeatureFlag> provider7, Provider<RemoveBestCorrectionAwardUseCase> provider8) {
        // The resolved values go straight to the proxy. The module's own null checks then run on
        // them before the presenter is built, so a provider that yields null fails there with that
        // parameter's name.
        return proxyProvideSocialDetailsPresenter(socialDetailsPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get());
    }

    /**
     * Static entry point that wraps the module and providers in a new factory without resolving
     * anything.
     */
    public static SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory create(SocialDetailsPresentationModule socialDetailsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadSocialExerciseDetailsUseCase> provider2, Provider<SendVoteToSocialUseCase> provider3, Provider<SendBestCorrectionAwardUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<ReferralProgrammeFeatureFlag> provider7, Provider<RemoveBestCorrectionAwardUseCase> provider8) {
        return new SocialDetailsPresentationModule_ProvideSocialDetailsPresenterFactory(socialDetailsPresentationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes already resolved instances, so callers that hold dependencies directly still pass
     * through the module's null checks and the result check below.
     */
    public static SocialDetailsPresenter proxyProvideSocialDetailsPresenter(SocialDetailsPresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadSocialExerciseDetailsUseCase loadSocialExerciseDetailsUseCase, SendVoteToSocialUseCase sendVoteToSocialUseCase, SendBestCorrectionAwardUseCase sendBestCorrectionAwardUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag, RemoveBestCorrectionAwardUseCase removeBestCorrectionAwardUseCase) {
        // Forwards values in the module method's parameter order; the module reorders them for the
        // presenter constructor.
        SocialDetailsPresenter provideSocialDetailsPresenter = instance.provideSocialDetailsPresenter(pelbezaCompositeSubscription, loadSocialExerciseDetailsUseCase, sendVoteToSocialUseCase, sendBestCorrectionAwardUseCase, loadLoggedUserUseCase, sessionPreferencesDataSource, referralProgrammeFeatureFlag, removeBestCorrectionAwardUseCase);
        // A null from the module becomes a NullPointerException with this message, so the graph
        // never receives a null presenter.
        return Preconditions.checkNotNull(provideSocialDetailsPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
