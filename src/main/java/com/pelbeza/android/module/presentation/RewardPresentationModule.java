/*
 * Supplies the presenter for the reward screen. The module captures the RewardView at
 * construction. provideRewardPresenter then receives eleven collaborators and passes them with the
 * view to RewardPresenter: progress sync, two navigation use cases, user and vocabulary
 * repositories, two A/B tests, a referral feature flag, session preferences, an idling resource
 * holder and a subscription.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.presentation.reward.RewardPresenter;
import com.pelbeza.android.presentation.reward.RewardView;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.vocab.VocabRepository;

public class RewardPresentationModule {

    /**
     * Final and set once, so all presenters created by one module instance share this view.
     */
    private final RewardView rewardView;

    public RewardPresentationModule(RewardView rewardView) {
        this.rewardView = rewardView;
    }

    /**
     * The constructor order differs from this parameter list. The idling holder comes before the
     * view, sync progress comes before the navigation use cases, and the user repository follows
     * them. Keep the two lists aligned by type when adding or removing a dependency.
     */
    public RewardPresenter provideRewardPresenter(PelbezaCompositeSubscription compositeSubscription,
                                                  UserRepository userRepository,
                                                  LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
                                                  LoadNextComponentUseCase loadNextComponentUseCase,
                                                  SyncProgressUseCase syncProgressUseCase,
                                                  DayZero50DiscountAbTest dayZero50DiscountAbTest,
                                                  IdlingResourceHolder idlingResourceHolder,
                                                  Discount50D2AnnualAbTest discountFlag,
                                                  ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag,
                                                  SessionPreferencesDataSource sessionPreferencesDataSource,
                                                  VocabRepository vocabRepository) {
        return new RewardPresenter(compositeSubscription, idlingResourceHolder, rewardView,
                syncProgressUseCase, loadActivityWithExerciseUseCase, loadNextComponentUseCase, userRepository,
                dayZero50DiscountAbTest, discountFlag, referralProgrammeFeatureFlag, sessionPreferencesDataSource, vocabRepository);
    }
}
