/*
 * Builds the reward fragment's presenter. It combines three views captured when the module is
 * constructed with a subscription and two loading use cases supplied on each call. The same set of
 * views is reused for every presenter one module instance creates.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.reward.RewardFragmentPresenter;
import com.pelbeza.android.presentation.reward.RewardFragmentView;
import com.pelbeza.android.presentation.reward.StudyPlanRewardView;
import com.pelbeza.android.studyplandisclosure.reward.LoadStudyPlanRewardUseCase;

public class RewardFragmentPresentationModule {

    /**
     * Three separate view interfaces are stored. The presenter constructor receives the study plan
     * reward view and the user loaded view last, after the two use cases.
     */
    private final RewardFragmentView rewardFragmentView;
    private final UserLoadedView userLoadedView;
    private final StudyPlanRewardView studyPlanRewardView;

    public RewardFragmentPresentationModule(RewardFragmentView rewardFragmentView,
            UserLoadedView userLoadedView, StudyPlanRewardView studyPlanRewardView) {
        this.rewardFragmentView = rewardFragmentView;
        this.userLoadedView = userLoadedView;
        this.studyPlanRewardView = studyPlanRewardView;
    }

    /**
     * Returns a new presenter on each call; only the views are shared between calls.
     */
    public RewardFragmentPresenter provideRewardFragmentPresenter(PelbezaCompositeSubscription subscription,
            LoadLoggedUserUseCase loadLoggedUserUseCase, LoadStudyPlanRewardUseCase loadStudyPlanRewardUseCase) {
        return new RewardFragmentPresenter(subscription, rewardFragmentView, loadLoggedUserUseCase, loadStudyPlanRewardUseCase, studyPlanRewardView, userLoadedView);
    }
}
