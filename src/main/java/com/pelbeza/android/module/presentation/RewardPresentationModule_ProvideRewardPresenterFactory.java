/*
 * Supplies a RewardPresenter to a Dagger graph. It holds a RewardPresentationModule and eleven
 * dependency providers. Calling get() hands these to provideInstance, which resolves each provider
 * once. proxyProvideRewardPresenter then asks the module to build the presenter and rejects a null
 * result. The factory caches nothing, so each get() returns whatever the module builds from
 * freshly resolved dependencies. The argument order of every static method here must match the
 * module method's parameter order, so all of them change together.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.presentation.reward.RewardPresenter;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.vocab.VocabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the Factory contract, whose get() the graph calls whenever a RewardPresenter is
 * needed. All fields are final and set once in the constructor, so repeated get() calls read the
 * same references.
 */
public final class RewardPresentationModule_ProvideRewardPresenterFactory implements Factory<RewardPresenter> {
    /**
     * The module that owns provideRewardPresenter. It is called directly rather than through a
     * provider, so one module object serves every get() on this factory.
     */
    private final RewardPresentationModule presentationModule;
    /**
     * Providers are kept unresolved, so no dependency is obtained until a presenter is actually
     * requested.
     */
    private final Provider<PelbezaCompositeSubscription> compositeSubscriptionProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LoadActivityWithExerciseUseCase> loadExerciseUseCaseProvider;
    private final Provider<LoadNextComponentUseCase> loadNextComponentUseCaseProvider;
    private final Provider<SyncProgressUseCase> syncProgressUseCaseProvider;
    private final Provider<DayZero50DiscountAbTest> dayZeroDiscountAbTestProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<Discount50D2AnnualAbTest> annualDiscountAbTestProvider;
    private final Provider<ReferralProgrammeFeatureFlag> referralFeatureFlagProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    private final Provider<VocabRepository> vocabRepositoryProvider;

    /**
     * Stores references only and checks nothing. A null provider goes unnoticed here and fails
     * later, when provideInstance calls get() on it. Each provider has a distinct generic type, so
     * passing arguments in the wrong position is a compile error rather than a silent miswiring.
     */
    public RewardPresentationModule_ProvideRewardPresenterFactory(RewardPresentationModule rewardPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<UserRepository> provider2, Provider<LoadActivityWithExerciseUseCase> provider3, Provider<LoadNextComponentUseCase> provider4, Provider<SyncProgressUseCase> provider5, Provider<DayZero50DiscountAbTest> provider6, Provider<IdlingResourceHolder> provider7, Provider<Discount50D2AnnualAbTest> provider8, Provider<ReferralProgrammeFeatureFlag> provider9, Provider<SessionPreferencesDataSource> provider10, Provider<VocabRepository> provider11) {
        this.presentationModule = rewardPresentationModule;
        this.compositeSubscriptionProvider = provider;
        this.userRepositoryProvider = provider2;
        this.loadExerciseUseCaseProvider = provider3;
        this.loadNextComponentUseCaseProvider = provider4;
        this.syncProgressUseCaseProvider = provider5;
        this.dayZeroDiscountAbTestProvider = provider6;
        this.idlingResourceHolderProvider = provider7;
        this.annualDiscountAbTestProvider = provider8;
        this.referralFeatureFlagProvider = provider9;
        this.sessionPreferencesProvider = provider10;
        this.vocabRepositoryProvider = provider11;
    }

    @Override
    public RewardPresenter get() {
        // Routes through the static provideInstance, so this instance path and static callers
        // build the presenter the same way.
        return provideInstance(this.presentationModule, this.compositeSubscriptionProvider, this.userRepositoryProvider, this.loadExerciseUseCaseProvider, this.loadNextComponentUseCaseProvider, this.syncProgressUseCaseProvider, this.dayZeroDiscountAbTestProvider, this.idlingResourceHolderProvider, this.annualDiscountAbTestProvider, this.referralFeatureFlagProvider, this.sessionPreferencesProvider, this.vocabRepositoryProvider);
    }

    /**
     * Resolves the providers strictly left to right, because Java evaluates arguments in order.
     * Any side effects of building dependencies therefore happen in this sequence. If one provider
     * throws, the later ones are never resolved and the module is never called.
     */
    public static RewardPresenter provideInstance(RewardPresentationModule rewardPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<UserRepository> provider2, Provider<LoadActivityWithExerciseUseCase> provider3, Provider<LoadNextComponentUseCase> provider4, Provider<SyncProgressUseCase> provider5, Provider<DayZero50DiscountAbTest> provider6, Provider<IdlingResourceHolder> provider7, Provider<Discount50D2AnnualAbTest> provider8, Provider<ReferralProgrammeFeatureFlag> provider9, Provider<SessionPreferencesDataSource> provider10, Provider<VocabRepository> provider11) {
        return proxyProvideRewardPresenter(rewardPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get());
    }

    /**
     * Static entry point that returns a new factory around the given inputs. Like the constructor,
     * it defers every null or resolution failure to the first get().
     */
    public static RewardPresentationModule_ProvideRewardPresenterFactory create(RewardPresentationModule rewardPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<UserRepository> provider2, Provider<LoadActivityWithExerciseUseCase> provider3, Provider<LoadNextComponentUseCase> provider4, Provider<SyncProgressUseCase> provider5, Provider<DayZero50DiscountAbTest> provider6, Provider<IdlingResourceHolder> provider7, Provider<Discount50D2AnnualAbTest> provider8, Provider<ReferralProgrammeFeatureFlag> provider9, Provider<SessionPreferencesDataSource> provider10, Provider<VocabRepository> provider11) {
        return new RewardPresentationModule_ProvideRewardPresenterFactory(rewardPresentationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Works on already resolved instances instead of providers, so callers that hold the
     * dependencies themselves can skip provider lookup and still get the null check below.
     */
    public static RewardPresenter proxyProvideRewardPresenter(RewardPresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, UserRepository userRepository, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase, LoadNextComponentUseCase loadNextComponentUseCase, SyncProgressUseCase syncProgressUseCase, DayZero50DiscountAbTest dayZero50DiscountAbTest, IdlingResourceHolder idlingResourceHolder, Discount50D2AnnualAbTest discount50D2AnnualAbTest, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag, SessionPreferencesDataSource sessionPreferencesDataSource, VocabRepository vocabRepository) {
        // All assembly decisions belong to the module; this line only forwards the resolved values
        // in the module method's parameter order.
        RewardPresenter provideRewardPresenter = instance.provideRewardPresenter(pelbezaCompositeSubscription, userRepository, loadActivityWithExerciseUseCase, loadNextComponentUseCase, syncProgressUseCase, dayZero50DiscountAbTest, idlingResourceHolder, discount50D2AnnualAbTest, referralProgrammeFeatureFlag, sessionPreferencesDataSource, vocabRepository);
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of letting a null presenter into the graph.
        return Preconditions.checkNotNull(provideRewardPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
