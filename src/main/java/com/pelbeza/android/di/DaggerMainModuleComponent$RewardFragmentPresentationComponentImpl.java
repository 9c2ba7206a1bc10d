/*
 * Builds a RewardFragment's dependencies from a parent DaggerMainModuleComponent and a
 * RewardFragmentPresentationModule. inject passes the fragment to injectMembers, which sets a
 * newly built presenter and the discount A/B test object. createRewardFragmentPresenter builds the
 * presenter from the module, a new PelbezaCompositeSubscription and two new use cases, and each
 * use case takes the post-execution thread plus one repository from the parent's appComponent.
 * Every app-level getter result is null-checked, so a null aborts injection with a
 * NullPointerException carrying the shown message. Nothing is cached, so each inject call yields a
 * separate presenter.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.RewardFragmentPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.RewardFragmentPresentationModule;
import com.pelbeza.android.module.presentation.RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory;
import com.pelbeza.android.presentation.reward.RewardFragmentPresenter;
import com.pelbeza.android.studyplandisclosure.reward.LoadStudyPlanRewardUseCase;
import com.pelbeza.android.ui.reward.RewardFragment;
import com.pelbeza.android.ui.reward.RewardFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$RewardFragmentPresentationComponentImpl implements RewardFragmentPresentationComponent {
    private RewardFragmentPresentationModule rewardFragmentPresentationModule;
    final DaggerMainModuleComponent mainComponent;

    DaggerMainModuleComponent$RewardFragmentPresentationComponentImpl(DaggerMainModuleComponent mainComponent, RewardFragmentPresentationModule module) {
        this.mainComponent = mainComponent;
        bindModule(module);
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates the arguments left to right, so a null post-execution thread is reported
     * before getStudyPlanRepository is called.
     */
    private LoadStudyPlanRewardUseCase createLoadStudyPlanRewardUseCase() {
        return new LoadStudyPlanRewardUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RewardFragmentPresenter createRewardFragmentPresenter() {
        // The arguments are in the order of the module's provider method: subscription,
        // logged-user use case, then study plan reward use case.
        return RewardFragmentPresentationModule_ProvideRewardFragmentPresenterFactory.proxyProvideRewardFragmentPresenter(this.rewardFragmentPresentationModule, new PelbezaCompositeSubscription(), createLoadLoggedUserUseCase(), createLoadStudyPlanRewardUseCase());
    }

    private void bindModule(RewardFragmentPresentationModule rewardFragmentPresentationModule) {
        // A null module fails here, at construction, rather than later inside
        // createRewardFragmentPresenter, which passes the field on unchecked.
        this.rewardFragmentPresentationModule = Preconditions.checkNotNull(rewardFragmentPresentationModule);
    }

    @Override
    public void inject(RewardFragment rewardFragment) {
        injectMembers(rewardFragment);
    }

    private RewardFragment injectMembers(RewardFragment instance) {
        // The presenter is set before getDiscountAbTest is called, so a null A/B test leaves the
        // fragment with a presenter but no A/B test.
        RewardFragment_MembersInjector.injectPresenter(instance, createRewardFragmentPresenter());
        RewardFragment_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
