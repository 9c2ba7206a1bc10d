/*
 * Fills two fragment types, LanguageSelectorFragment and FriendOnboardingLanguageSelectorFragment,
 * and both go through LanguageSelectorFragment_MembersInjector. Each inject overload calls its
 * matching injectMembers. That method sets, in order, the audio-player base-class field, a newly
 * built SocialLanguageSelectorPresenter, the analytics sender, session preferences and the idling
 * resource holder. The presenter is made from the bound module, a new
 * PelbezaCompositeSubscription, a new UpdateUserSpokenLanguagesUseCase, session preferences and
 * the idling resource. Nothing is cached, so every inject call gives its own presenter and use
 * case, and any null from an app getter throws a NullPointerException with the shown message.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.SocialLanguageSelectorPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.languageselector.UpdateUserSpokenLanguagesUseCase;
import com.pelbeza.android.module.presentation.SocialLanguageSelectorPresentationModule;
import com.pelbeza.android.module.presentation.SocialLanguageSelectorPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.help_others.languageselector.SocialLanguageSelectorPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.languageselector.FriendOnboardingLanguageSelectorFragment;
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment;
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$SocialLanguageSelectorPresentationComponentImpl implements SocialLanguageSelectorPresentationComponent {
    private SocialLanguageSelectorPresentationModule socialLanguageSelectorPresentationModule;
    final DaggerMainModuleComponent mainComponent;

    DaggerMainModuleComponent$SocialLanguageSelectorPresentationComponentImpl(DaggerMainModuleComponent mainComponent, SocialLanguageSelectorPresentationModule module) {
        this.mainComponent = mainComponent;
        bindModule(module);
    }

    /**
     * Only constructs a new use case from the post-execution thread and the user repository, and
     * each call returns a separate instance.
     */
    private UpdateUserSpokenLanguagesUseCase updateSpokenLanguages() {
        return new UpdateUserSpokenLanguagesUseCase(Preconditions.checkNotNull(this.mainComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SocialLanguageSelectorPresenter createSocialLanguageSelectorPresenter() {
        // Session preferences and the idling resource are fetched again in injectMembers, so the
        // presenter and the fragment each get the result of a separate getter call.
        return SocialLanguageSelectorPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.socialLanguageSelectorPresentationModule, new PelbezaCompositeSubscription(), updateSpokenLanguages(), Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    }

    private void bindModule(SocialLanguageSelectorPresentationModule module) {
        // A null module fails at construction; createSocialLanguageSelectorPresenter relies on
        // this and passes the field on unchecked.
        this.socialLanguageSelectorPresentationModule = Preconditions.checkNotNull(module);
    }

    /**
     * Java picks the overload from the static type of the reference. Both overloads set the same
     * five fields in the same order, so either path gives the same result.
     */
    @Override
    public void inject(FriendOnboardingLanguageSelectorFragment onboardingFragment) {
        injectMembers(onboardingFragment);
    }

    @Override
    public void inject(LanguageSelectorFragment languageSelectorFragment) {
        injectMembers(languageSelectorFragment);
    }

    /**
     * This body matches the LanguageSelectorFragment version line for line. A field added to one
     * must be added to the other, or the two fragment types will be injected differently.
     */
    private FriendOnboardingLanguageSelectorFragment injectMembers(FriendOnboardingLanguageSelectorFragment instance) {
        // The base-class field is set first. A null from any later getter leaves the fields
        // already set in place and the rest unset.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        LanguageSelectorFragment_MembersInjector.injectPresenter(instance, createSocialLanguageSelectorPresenter());
        LanguageSelectorFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        LanguageSelectorFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        LanguageSelectorFragment_MembersInjector.injectIdlingResourceHolder(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LanguageSelectorFragment injectMembers(LanguageSelectorFragment instance) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        // A new presenter is built here as well, so each fragment instance gets its own presenter.
        LanguageSelectorFragment_MembersInjector.injectPresenter(instance, createSocialLanguageSelectorPresenter());
        LanguageSelectorFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        LanguageSelectorFragment_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        LanguageSelectorFragment_MembersInjector.injectIdlingResourceHolder(instance, Preconditions.checkNotNull(this.mainComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
