/*
 * Builds a FriendsSocialPresenter when a Dagger component asks for one. The constructor stores the
 * module and four unresolved providers. get() passes them to provideInstance, which resolves each
 * provider and hands the results to proxyProvideFriendsSocialPresenter. That method calls the
 * module's provideFriendsSocialPresenter and rejects a null result. The static create and the two
 * static helpers let component code build either the factory or a presenter without already
 * holding a factory instance.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.presentation.help_others.summary.FriendsSocialPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory implements Factory<FriendsSocialPresenter> {
    /**
     * Module whose provideFriendsSocialPresenter does the real construction; one instance is kept
     * for the factory's lifetime and reused by every get().
     */
    private final FriendsSocialPresentationModule module;
    /**
     * The four providers are kept unresolved, so creating the factory fetches nothing;
     * dependencies are only obtained when get() runs.
     */
    private final Provider<LoadSocialIncrementalSummaryUseCase> loadSocialIncrementalSummaryUseCase;
    private final Provider<PelbezaCompositeSubscription> subscription;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<GetReferralProgrammeUseCase> getReferralProgrammeUseCase;

    /**
     * Each providerN is stored in the field of the same slot, so provider2 supplies the
     * subscription and provider4 the referral-programme use case.
     */
    public FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory(FriendsSocialPresentationModule friendsSocialPresentationModule, Provider<LoadSocialIncrementalSummaryUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<GetReferralProgrammeUseCase> provider4) {
        this.module = friendsSocialPresentationModule;
        this.loadSocialIncrementalSummaryUseCase = provider;
        this.subscription = provider2;
        this.sessionPreferencesDataSource = provider3;
        this.getReferralProgrammeUseCase = provider4;
    }

    @Override
    public FriendsSocialPresenter get() {
        // Every call goes through provideInstance again, so all four providers and the module
        // method run once per get(), with no caching in this factory.
        return provideInstance(this.module, this.loadSocialIncrementalSummaryUseCase, this.subscription, this.sessionPreferencesDataSource, this.getReferralProgrammeUseCase);
    }

    public static FriendsSocialPresenter provideInstance(FriendsSocialPresentationModule friendsSocialPresentationModule, Provider<LoadSocialIncrementalSummaryUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<GetReferralProgrammeUseCase> provider4) {
        // Java evaluates arguments left to right, so the providers resolve in declaration order
        // before the module method is reached; an exception from any provider stops the call
        // before the module is invoked.
        return proxyProvideFriendsSocialPresenter(friendsSocialPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    /**
     * Static equivalent of the constructor with the same argument order, so callers need not name
     * the constructor directly.
     */
    public static FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory create(FriendsSocialPresentationModule friendsSocialPresentationModule, Provider<LoadSocialIncrementalSummaryUseCase> provider, Provider<PelbezaCompositeSubscription> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<GetReferralProgrammeUseCase> provider4) {
        return new FriendsSocialPresentationModule_ProvideFriendsSocialPresenterFactory(friendsSocialPresentationModule, provider, provider2, provider3, provider4);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding plain instances can build
     * a presenter without wrapping them in providers.
     */
    public static FriendsSocialPresenter proxyProvideFriendsSocialPresenter(FriendsSocialPresentationModule friendsSocialPresentationModule, LoadSocialIncrementalSummaryUseCase loadSocialIncrementalSummaryUseCase, PelbezaCompositeSubscription pelbezaCompositeSubscription, SessionPreferencesDataSource sessionPreferencesDataSource, GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so get() never hands null to the component.
        return Preconditions.checkNotNull(friendsSocialPresentationModule.provideFriendsSocialPresenter(loadSocialIncrementalSummaryUseCase, pelbezaCompositeSubscription, sessionPreferencesDataSource, getReferralProgrammeUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
