/*
 * Bridges RegisterPresentationModule.provideLoginPresenter to Dagger's Factory contract so a
 * component can request a RegisterPresenter on demand. The factory stores the module and six
 * Providers. get() forwards them to provideInstance, which resolves each Provider and calls
 * proxyProvideLoginPresenter with the concrete values. The proxy calls the module and turns a null
 * return into a NullPointerException. No result is cached, so each get() produces a new presenter;
 * whether its dependencies are shared depends on how their Providers are bound.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.presentation.login.RegisterPresenter;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterPresentationModule_ProvideLoginPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Final fields assigned only in the constructor, with one Provider per module-method
     * parameter, in the same order.
     */
    private final RegisterPresentationModule module;
    private final Provider<UserRegisterUseCase> userRegisterUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<GDPRFeatureFlag> gdprFeatureFlagProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    /**
     * It feeds the module parameter named compositeSubscription; both are the same
     * PelbezaCompositeSubscription type.
     */
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<UserRegisterWithSocialUseCase> userRegisterWithSocialUseCaseProvider;

    public RegisterPresentationModule_ProvideLoginPresenterFactory(RegisterPresentationModule module, Provider<UserRegisterUseCase> userRegisterUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GDPRFeatureFlag> gdprFeatureFlagProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<UserRegisterWithSocialUseCase> userRegisterWithSocialUseCaseProvider) {
        this.module = module;
        this.userRegisterUseCaseProvider = userRegisterUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.gdprFeatureFlagProvider = gdprFeatureFlagProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.userRegisterWithSocialUseCaseProvider = userRegisterWithSocialUseCaseProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Passes this factory's stored module and Providers to provideInstance unchanged.
        return provideInstance(module, userRegisterUseCaseProvider, sessionPreferencesDataSourceProvider, gdprFeatureFlagProvider, idlingResourceHolderProvider, subscriptionProvider, userRegisterWithSocialUseCaseProvider);
    }

    public static RegisterPresenter provideInstance(RegisterPresentationModule module, Provider<UserRegisterUseCase> userRegisterUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GDPRFeatureFlag> gdprFeatureFlagProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<UserRegisterWithSocialUseCase> userRegisterWithSocialUseCaseProvider) {
        // Each Provider.get() runs once per call, left to right: register use case, preferences,
        // GDPR flag, idling holder, subscription, then social use case. This matches
        // provideLoginPresenter's parameter list.
        return proxyProvideLoginPresenter(module, userRegisterUseCaseProvider.get(), sessionPreferencesDataSourceProvider.get(), gdprFeatureFlagProvider.get(), idlingResourceHolderProvider.get(), subscriptionProvider.get(), userRegisterWithSocialUseCaseProvider.get());
    }

    public static RegisterPresentationModule_ProvideLoginPresenterFactory create(RegisterPresentationModule module, Provider<UserRegisterUseCase> userRegisterUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<GDPRFeatureFlag> gdprFeatureFlagProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<UserRegisterWithSocialUseCase> userRegisterWithSocialUseCaseProvider) {
        // Static alternative to the constructor that takes the same seven arguments in the same
        // order.
        return new RegisterPresentationModule_ProvideLoginPresenterFactory(module, userRegisterUseCaseProvider, sessionPreferencesDataSourceProvider, gdprFeatureFlagProvider, idlingResourceHolderProvider, subscriptionProvider, userRegisterWithSocialUseCaseProvider);
    }

    public static RegisterPresenter proxyProvideLoginPresenter(RegisterPresentationModule instance, UserRegisterUseCase userRegisterUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, GDPRFeatureFlag gdprFeatureFlag, IdlingResourceHolder idlingResourceHolder, PelbezaCompositeSubscription compositeSubscription, UserRegisterWithSocialUseCase userRegisterWithSocialUseCase) {
        // If provideLoginPresenter returns null, checkNotNull throws NullPointerException with
        // this message instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideLoginPresenter(userRegisterUseCase, sessionPreferencesDataSource, gdprFeatureFlag, idlingResourceHolder, compositeSubscription, userRegisterWithSocialUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
