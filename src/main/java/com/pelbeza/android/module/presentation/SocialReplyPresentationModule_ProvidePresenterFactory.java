/*
 * Creates a SocialReplyPresenter on each get() by reading the subscription and reply use case from
 * providers and calling the module's providePresenter. The static create, provideInstance and
 * proxyProvidePresenter methods expose the same steps for callers that already hold the pieces.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendReplyToSocialUseCase;
import com.pelbeza.android.presentation.help_others.details.SocialReplyPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialReplyPresentationModule_ProvidePresenterFactory implements Factory<SocialReplyPresenter> {
    private final SocialReplyPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<SendReplyToSocialUseCase> useCaseProvider;

    public SocialReplyPresentationModule_ProvidePresenterFactory(SocialReplyPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendReplyToSocialUseCase> useCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SocialReplyPresenter get() {
        return provideInstance(this.module, this.subscriptionProvider, this.useCaseProvider);
    }

    /**
     * The subscription provider is read before the use case provider, and both are consulted on
     * every call.
     */
    public static SocialReplyPresenter provideInstance(SocialReplyPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendReplyToSocialUseCase> useCaseProvider) {
        return proxyProvidePresenter(module, subscriptionProvider.get(), useCaseProvider.get());
    }

    /**
     * Only stores the arguments; nothing is resolved until get().
     */
    public static SocialReplyPresentationModule_ProvidePresenterFactory create(SocialReplyPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendReplyToSocialUseCase> useCaseProvider) {
        return new SocialReplyPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, useCaseProvider);
    }

    /**
     * Rejects a null presenter with a NullPointerException and the message below. Null arguments
     * are passed through unchecked.
     */
    public static SocialReplyPresenter proxyProvidePresenter(SocialReplyPresentationModule instance, PelbezaCompositeSubscription subscription, SendReplyToSocialUseCase useCase) {
        return Preconditions.checkNotNull(instance.providePresenter(subscription, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
