/*
 * Connects RewardFragmentPresentationModule.provideRewardFragmentPresenter to Dagger's Factory
 * interface. The module and three Providers are stored at construction. get() routes them through
 * provideInstance, which resolves each Provider and calls proxyProvideRewardFragmentPresenter with
 * the results. The proxy invokes the module and rejects a null presenter with a
 * NullPointerException. Since nothing is cached, each get() returns a new presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.reward.RewardFragmentPresenter;
import com.pelbeza.android.studyplandisclosure.reward.LoadStudyPlanRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory implements Factory<RewardFragmentPresenter> {
    /**
     * Final fields, with one Provider per module-method parameter. The views are not stored here
     * because the module already holds them.
     */
    private final RewardFragmentPresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;
    private final Provider<LoadStudyPlanRewardUseCase> loadStudyPlanRewardUseCaseProvider;

    public RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory(RewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<LoadStudyPlanRewardUseCase> loadStudyPlanRewardUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
        this.loadStudyPlanRewardUseCaseProvider = loadStudyPlanRewardUseCaseProvider;
    }

    @Override
    public RewardFragmentPresenter get() {
        return provideInstance(module, subscriptionProvider, loadLoggedUserUseCaseProvider, loadStudyPlanRewardUseCaseProvider);
    }

    public static RewardFragmentPresenter provideInstance(RewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<LoadStudyPlanRewardUseCase> loadStudyPlanRewardUseCaseProvider) {
        // The Providers resolve in this order: subscription, logged-user use case, then study plan
        // reward use case. This matches the module method's parameters.
        return proxyProvideRewardFragmentPresenter(module, subscriptionProvider.get(), loadLoggedUserUseCaseProvider.get(), loadStudyPlanRewardUseCaseProvider.get());
    }

    public static RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory create(RewardFragmentPresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider, Provider<LoadStudyPlanRewardUseCase> loadStudyPlanRewardUseCaseProvider) {
        // Static equivalent of the constructor, taking the same four arguments.
        return new RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory(module, subscriptionProvider, loadLoggedUserUseCaseProvider, loadStudyPlanRewardUseCaseProvider);
    }

    public static RewardFragmentPresenter proxyProvideRewardFragmentPresenter(RewardFragmentPresentationModule instance, PelbezaCompositeSubscription subscription, LoadLoggedUserUseCase loadLoggedUserUseCase, LoadStudyPlanRewardUseCase loadStudyPlanRewardUseCase) {
        // Throws NullPointerException with this message if the module returns null; otherwise the
        // presenter is returned as built.
        return Preconditions.checkNotNull(instance.provideRewardFragmentPresenter(subscription, loadLoggedUserUseCase, loadStudyPlanRewardUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
