/*
 * Supplies SocialLanguageSelectorPresenter instances on demand by resolving four providers and
 * passing their values to the module's providePresenter. Control runs get → provideInstance →
 * proxyProvidePresenter → module.providePresenter. The static entry points let a caller that
 * already holds the module or the resolved values skip the factory instance. No presenter is kept
 * here, so each get() yields a fresh one built around the module's single view.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.help_others.languageselector.UpdateUserSpokenLanguagesUseCase;
import com.pelbeza.android.presentation.help_others.languageselector.SocialLanguageSelectorPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialLanguageSelectorPresentationModule_ProvidePresenterFactory implements Factory<SocialLanguageSelectorPresenter> {
    /**
     * Module whose stored view is shared by every presenter this factory builds.
     */
    private final SocialLanguageSelectorPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<UpdateUserSpokenLanguagesUseCase> useCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

    public SocialLanguageSelectorPresentationModule_ProvidePresenterFactory(SocialLanguageSelectorPresentationModule module,
                                                                            Provider<PelbezaCompositeSubscription> subscriptionProvider,
                                                                            Provider<UpdateUserSpokenLanguagesUseCase> useCaseProvider,
                                                                            Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
                                                                            Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.useCaseProvider = useCaseProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
    }

    /**
     * Reads the stored module and providers and returns a newly built presenter on each call.
     */
    @Override
    public SocialLanguageSelectorPresenter get() {
        return provideInstance(this.module, this.subscriptionProvider, this.useCaseProvider, this.sessionPreferencesProvider, this.idlingResourceHolderProvider);
    }

    /**
     * Calls get() on each provider in argument order: subscription, use case, session preferences,
     * then idling holder. A provider that creates objects therefore does so on every call. A
     * provider that throws stops the build before the module is reached.
     */
    public static SocialLanguageSelectorPresenter provideInstance(SocialLanguageSelectorPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<UpdateUserSpokenLanguagesUseCase> useCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
        return proxyProvidePresenter(module, subscriptionProvider.get(), useCaseProvider.get(), sessionPreferencesProvider.get(), idlingResourceHolderProvider.get());
    }

    /**
     * Only wraps the arguments; no provider is invoked until get().
     */
    public static SocialLanguageSelectorPresentationModule_ProvidePresenterFactory create(SocialLanguageSelectorPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<UpdateUserSpokenLanguagesUseCase> useCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
        return new SocialLanguageSelectorPresentationModule_ProvidePresenterFactory(module, subscriptionProvider, useCaseProvider, sessionPreferencesProvider, idlingResourceHolderProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException carrying the stated
     * message, because the binding is not marked nullable. Arguments pass straight through, and
     * the module null-checks them itself.
     */
    public static SocialLanguageSelectorPresenter proxyProvidePresenter(SocialLanguageSelectorPresentationModule instance, PelbezaCompositeSubscription subscription, UpdateUserSpokenLanguagesUseCase updateUserSpokenLanguagesUseCase, SessionPreferencesDataSource sessionPreferences, IdlingResourceHolder idlingResourceHolder) {
        return Preconditions.checkNotNull(instance.providePresenter(subscription, updateUserSpokenLanguagesUseCase, sessionPreferences, idlingResourceHolder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
