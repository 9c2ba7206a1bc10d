/*
 * Fills a SocialLanguageFilterFragment with a presenter and an analytics sender. injectMembers
 * builds a new SocialLanguageFilterPresenter on each call. Its inputs are the module bound at
 * construction, a new PelbezaCompositeSubscription, a new LoadLoggedUserUseCase and the session
 * preferences source, the last two read through the parent's appComponent. A null from any app
 * getter raises a NullPointerException with the shown message, and between calls only the module
 * and the parent are kept.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.SocialLanguageFilterPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.SocialLanguageFilterPresentationModule;
import com.pelbeza.android.module.presentation.SocialLanguageFilterPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.help_others.languagefilter.SocialLanguageFilterPresenter;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterFragment;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$SocialLanguageFilterPresentationComponentImpl implements SocialLanguageFilterPresentationComponent {
    private SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModule;
    final DaggerMainModuleComponent mainComponent;

    DaggerMainModuleComponent$SocialLanguageFilterPresentationComponentImpl(DaggerMainModuleComponent mainComponent, SocialLanguageFilterPresentationModule module) {
        this.mainComponent = mainComponent;
        bindModule(module);
    }

    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        // The post-execution thread is null-checked before getUserRepository is called, since the
        // arguments are evaluated left to right.
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SocialLanguageFilterPresenter createSocialLanguageFilterPresenter() {
        // The arguments (subscription, logged-user use case, session preferences) are in the
        // module's provider parameter order, after the module itself.
        return SocialLanguageFilterPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.socialLanguageFilterPresentationModule, new PelbezaCompositeSubscription(), createLoadLoggedUserUseCase(), Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    private void bindModule(SocialLanguageFilterPresentationModule socialLanguageFilterPresentationModule) {
        // The module is checked once here, so createSocialLanguageFilterPresenter can pass the
        // field on without its own check.
        this.socialLanguageFilterPresentationModule = Preconditions.checkNotNull(socialLanguageFilterPresentationModule);
    }

    @Override
    public void inject(SocialLanguageFilterFragment socialLanguageFilterFragment) {
        injectMembers(socialLanguageFilterFragment);
    }

    private SocialLanguageFilterFragment injectMembers(SocialLanguageFilterFragment instance) {
        // The presenter is built and set before the analytics sender is fetched, so a null
        // analytics sender leaves the fragment holding only the presenter.
        SocialLanguageFilterFragment_MembersInjector.injectPresenter(instance, createSocialLanguageFilterPresenter());
        SocialLanguageFilterFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
