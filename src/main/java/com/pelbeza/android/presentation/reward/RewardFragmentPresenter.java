/*
 * Sets up the reward screen in two steps. onViewCreated shows loading and loads the logged user
 * through a UserLoadedObserver. onUserLoaded then sets the premium panel, populates the UI, starts
 * animations and hides loading. It also starts the study plan reward load for the interface
 * language, passing the user's name to its observer. Both requests are registered through
 * addSubscription on the composite passed to the base presenter.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.studyplandisclosure.reward.LoadStudyPlanRewardUseCase;

public class RewardFragmentPresenter extends BasePresenter {

    private final UserLoadedView userLoadedView;
    private final RewardFragmentView rewardFragmentView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final StudyPlanRewardView studyPlanRewardView;
    private final LoadStudyPlanRewardUseCase loadStudyPlanRewardUseCase;

    public RewardFragmentPresenter(PelbezaCompositeSubscription compositeSubscription, RewardFragmentView rewardFragmentView,
                                   LoadLoggedUserUseCase loadLoggedUserUseCase,
                                   LoadStudyPlanRewardUseCase loadStudyPlanRewardUseCase,
                                   StudyPlanRewardView studyPlanRewardView,
                                   UserLoadedView userLoadedView) {
        super(compositeSubscription);

        this.rewardFragmentView = rewardFragmentView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.loadStudyPlanRewardUseCase = loadStudyPlanRewardUseCase;
        this.studyPlanRewardView = studyPlanRewardView;
        this.userLoadedView = userLoadedView;
    }

    /**
     * Loading stays visible until onUserLoaded hides it.
     */
    public void onViewCreated() {
        rewardFragmentView.showLoading();
        addSubscription(loadLoggedUserUseCase.execute(new UserLoadedObserver(userLoadedView),
                new BaseInteractionArgument()));
    }

    public void onUserLoaded(User loggedUser, Language interfaceLanguage) {
        // The panel is shown only for users who are not premium. Example: isPremium true passes
        // false, which hides the panel.
        updatePremiumPanelVisibility(!loggedUser.isPremium());
        rewardFragmentView.populateUI();
        rewardFragmentView.startAnimations();
        rewardFragmentView.hideLoading();

        // The study plan reward load starts only once the user is known, because its observer
        // needs the user's name.
        addSubscription(loadStudyPlanRewardUseCase.execute(new StudyPlanRewardObserver(studyPlanRewardView, loggedUser.getName()),
                new LoadStudyPlanRewardUseCase.InteractionArgument(interfaceLanguage)));
    }

    private void updatePremiumPanelVisibility(boolean showPremiumPanel) {
        if(showPremiumPanel) {
            rewardFragmentView.showPremiumPanel();
        } else {
            rewardFragmentView.hidePremiumPanel();
        }
    }
}
