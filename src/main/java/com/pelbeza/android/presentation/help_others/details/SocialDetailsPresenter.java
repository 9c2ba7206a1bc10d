/*
 * Drives the exercise details screen by turning view events into use-case calls, each paired with
 * an observer that reports back to SocialDetailsView. Every call is registered through
 * addSubscription on the composite subscription handed to the base presenter, so its lifetime
 * follows that presenter. Loading runs from onViewCreated to requestExerciseData and then to
 * LoadSocialDetailsObserver, which fills the view and reveals the content; refreshComments reuses
 * the same path. The logged user is loaded separately into userLoadedView, and onUserLoaded
 * decides the merchandise banner.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialExerciseDetailsUseCase;
import com.pelbeza.android.domain.help_others.detail.InteractionArgument;
import com.pelbeza.android.domain.help_others.detail.RemoveBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendVoteToSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class SocialDetailsPresenter extends BasePresenter {

    /**
     * This is the target of every observer created here, while userLoadedView is a separate
     * receiver for the logged-user load.
     */
    private final SocialDetailsView view;
    private final UserLoadedView userLoadedView;
    private final LoadSocialExerciseDetailsUseCase loadSocialExerciseDetailsUseCase;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final SendVoteToSocialUseCase sendVoteToSocialUseCase;
    private final SendBestCorrectionAwardUseCase sendBestCorrectionAwardUseCase;
    private final RemoveBestCorrectionAwardUseCase removeBestCorrectionAwardUseCase;
    private final ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public SocialDetailsPresenter(SocialDetailsView view,
            PelbezaCompositeSubscription compositeSubscription,
            UserLoadedView userLoadedView,
            ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadSocialExerciseDetailsUseCase loadSocialExerciseDetailsUseCase,
            LoadLoggedUserUseCase loadLoggedUserUseCase,
            SendVoteToSocialUseCase sendVoteToSocialUseCase,
            SendBestCorrectionAwardUseCase sendBestCorrectionAwardUseCase,
            RemoveBestCorrectionAwardUseCase removeBestCorrectionAwardUseCase) {
        super(compositeSubscription);

        this.view = view;
        this.userLoadedView = userLoadedView;
        this.referralProgrammeFeatureFlag = referralProgrammeFeatureFlag;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadSocialExerciseDetailsUseCase = loadSocialExerciseDetailsUseCase;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.sendVoteToSocialUseCase = sendVoteToSocialUseCase;
        this.sendBestCorrectionAwardUseCase = sendBestCorrectionAwardUseCase;
        this.removeBestCorrectionAwardUseCase = removeBestCorrectionAwardUseCase;
    }

    public void loadLoggedUser() {
        // The result goes to userLoadedView through UserLoadedObserver rather than to the details
        // view; the argument carries no parameters.
        addSubscription(loadLoggedUserUseCase.execute(new UserLoadedObserver(userLoadedView),
                new BaseInteractionArgument()));
    }

    public void onViewCreated(String exerciseId) {
        // The loader is shown and the content hidden before the request, so the observer's
        // hideLoader and showContent reverse exactly this state.
        view.showLoader();
        view.hideContent();
        requestExerciseData(exerciseId);
    }

    /**
     * Does not touch the loader, so a call from refreshComments reloads the details while the
     * current content stays visible.
     */
    public void requestExerciseData(String exerciseId) {
        addSubscription(loadSocialExerciseDetailsUseCase.execute(new LoadSocialDetailsObserver(view),
                new LoadSocialExerciseDetailsUseCase.InteractionArgument(exerciseId)));
    }

    public void onUserAvatarClicked(String authorId) {
        view.openProfile(authorId);
    }

    /**
     * The vote travels as the enum's ordinal, so THUMBS_UP's position in UserVote is what the use
     * case receives; reordering the enum changes the value sent.
     */
    public void onThumbsUpClicked(String exerciseId) {
        addSubscription(sendVoteToSocialUseCase.execute(new SendVoteToSocialObserver(view),
                new SendVoteToSocialUseCase.InteractionArgument(exerciseId,
                        UserVote.THUMBS_UP.ordinal())));
    }

    /**
     * Follows the same path as thumbs up; both votes share SendVoteToSocialObserver, which reacts
     * only to errors.
     */
    public void onThumbsDownClicked(String exerciseId) {
        addSubscription(sendVoteToSocialUseCase.execute(new SendVoteToSocialObserver(view),
                new SendVoteToSocialUseCase.InteractionArgument(exerciseId,
                        UserVote.THUMBS_DOWN.ordinal())));
    }

    public void refreshComments(String exerciseId) {
        requestExerciseData(exerciseId);
    }

    /**
     * Award and removal differ only in the use case: both take the exercise id plus the
     * correction's entity id and share BestCorrectionAwardObserver, so neither refreshes the
     * details on success.
     */
    public void onAwardBestCorrectionClicked(String exerciseId, String bestCorrectionEntityId) {
        addSubscription(sendBestCorrectionAwardUseCase.execute(new BestCorrectionAwardObserver(view),
                new InteractionArgument(exerciseId, bestCorrectionEntityId)));
    }

    /**
     * Runs the removal use case with the same arguments that the award uses.
     */
    public void onBestCorrectionClicked(String exerciseId, String bestCorrectionEntityId) {
        addSubscription(removeBestCorrectionAwardUseCase.execute(new BestCorrectionAwardObserver(view),
                new InteractionArgument(exerciseId, bestCorrectionEntityId)));
    }

    public void onUserLoaded(User loggedUser) {
        // For example, a user whose isPremium returns false sees the banner, while a premium user
        // has it hidden; a later user load can switch it either way.
        if (!loggedUser.isPremium()) {
            view.showMerchandiseBanner();
        } else {
            view.hideMerchandiseBanner();
        }
    }

    public void showReferralDialogPopup() {
        // Marks the dialog as seen only after showing it, and only when the flag allows, so a
        // false flag leaves the session preferences untouched.
        if (referralProgrammeFeatureFlag.shouldShowReferralDialog()) {
            view.showReferralDialog();
            sessionPreferencesDataSource.setReferralProgrammeDialogSeen();
        }
    }
}
