/*
 * Drives the user profile screen: it loads the profile, handles friendship actions and runs
 * impersonation. Friendship actions follow one pattern: the view is first repainted with the
 * expected state, then a use case runs with an observer that reports the outcome, and each
 * resulting subscription is registered through addSubscription on the base presenter.
 * Impersonation takes two calls in order: onImpersonateClicked obtains a token, then its observer
 * calls back clearSessionAndSaveNewUser, which closes the current session. The session preferences
 * hold the one-time friend onboarding flag that RespondFriendRequestObserver also reads and sets.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserProfile;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.friends.RemoveFriendUseCase;
import com.pelbeza.android.domain.friends.RemoveFriendUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.ImpersonateUserUseCase;
import com.pelbeza.android.domain.user.ImpersonateUserUseCase;
import com.pelbeza.android.presentation.friends.FriendRequestSentView;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserProfilePresenter extends BasePresenter {
    public static final UserProfilePresenter.Companion Companion = new UserProfilePresenter.Companion(null);
    private final UserProfileView userProfileView;
    private final LoadUserProfileUseCase loadUserProfileUseCase;
    private final SendFriendRequestUseCase sendFriendRequestUseCase;
    private final RespondToFriendRequestUseCase respondToFriendRequestUseCase;
    private final RemoveFriendUseCase removeFriendUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final ImpersonateUserUseCase impersonateUseCase;
    private final CloseSessionUseCase closeSessionUseCase;
    private final ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag;

    /**
     * The subscription container goes to the base presenter first; every argument is then checked
     * for null before being stored.
     */
    public UserProfilePresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, UserProfileView userProfileView, LoadUserProfileUseCase loadUserProfileUseCase, SendFriendRequestUseCase sendFriendRequestUseCase, RespondToFriendRequestUseCase respondToFriendRequestUseCase, RemoveFriendUseCase removeFriendUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, ImpersonateUserUseCase impersonateUserUseCase, CloseSessionUseCase closeSessionUseCase, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(userProfileView, "userProfileView");
        Intrinsics.checkNotNullParameter(loadUserProfileUseCase, "loadUserProfileUseCase");
        Intrinsics.checkNotNullParameter(sendFriendRequestUseCase, "sendFriendRequestUseCase");
        Intrinsics.checkNotNullParameter(respondToFriendRequestUseCase, "respondToFriendRequestUseCase");
        Intrinsics.checkNotNullParameter(removeFriendUseCase, "removeFriendUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(impersonateUserUseCase, "impersonateUseCase");
        Intrinsics.checkNotNullParameter(closeSessionUseCase, "closeSessionUseCase");
        Intrinsics.checkNotNullParameter(referralProgrammeFeatureFlag, "referralProgrammeFeatureFlag");
        this.userProfileView = userProfileView;
        this.loadUserProfileUseCase = loadUserProfileUseCase;
        this.sendFriendRequestUseCase = sendFriendRequestUseCase;
        this.respondToFriendRequestUseCase = respondToFriendRequestUseCase;
        this.removeFriendUseCase = removeFriendUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.impersonateUseCase = impersonateUserUseCase;
        this.closeSessionUseCase = closeSessionUseCase;
        this.referralProgrammeFeatureFlag = referralProgrammeFeatureFlag;
    }

    /**
     * Issues a single load that bundles the profile request with the viewer's last learning
     * language, every conversation type and a nested friends request for the same userId. The
     * resulting profile goes to UserProfileObserver, which also settles the referral banner.
     */
    public final void loadUserProfilePage(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        LoadUserProfileUseCase loadUserProfileUseCase = this.loadUserProfileUseCase;
        UserProfileView userProfileView = this.userProfileView;
        ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag = this.referralProgrammeFeatureFlag;
        BaseObservableObserver<UserProfile> userProfileObserver = (BaseObservableObserver) new UserProfileObserver(userProfileView, referralProgrammeFeatureFlag);
        // The language comes from stored session preferences and must be non-null; otherwise the
        // check throws before any request starts.
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "sessionPreferencesDataSource.lastLearningLanguage");
        String all = ConversationType.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "ConversationType.getAll()");
        // friends page of 50; 13 is the default-argument mask for the skipped parameters
        addSubscription(loadUserProfileUseCase.execute(userProfileObserver, new LoadUserProfileUseCase.InteractionArgument(userId, lastLearningLanguage, all, new LoadFriendsUseCase.InteractionArgument(null, userId, null, 0, 50, true, 13, null))));
    }

    /**
     * Maps the friendship state currently shown to an action: NOT_FRIENDS sends a request, RESPOND
     * opens the accept or ignore options, and FRIENDS asks before removing. Any other state, such
     * as REQUEST_SENT, is ignored, so tapping a pending request does nothing.
     */
    public final void onAddFriendClicked(Friendship friendship, String userId) {
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        Intrinsics.checkNotNullParameter(userId, "userId");
        switch (friendship) {
            case NOT_FRIENDS:
                this.sendFriendRequest(userId);
                break;
            case RESPOND:
                this.userProfileView.showRespondOptions();
                break;
            case FRIENDS:
                this.userProfileView.askConfirmationToRemoveFriend();
                break;
        }
    }

    /**
     * The outcome is painted up front: accept=true paints FRIENDS and false paints NOT_FRIENDS.
     * RespondFriendRequestObserver later repaints with the server's value or, on error, falls back
     * to RESPOND.
     */
    public final void onRespondToFriendRequest(String userId, boolean accept) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userProfileView.populateFriendData(accept ? Friendship.FRIENDS : Friendship.NOT_FRIENDS);
        addSubscription(this.respondToFriendRequestUseCase.execute((BaseObservableObserver) new RespondFriendRequestObserver(this.userProfileView, this.sessionPreferencesDataSource), new RespondToFriendRequestUseCase.InteractionArgument(userId, accept)));
    }

    /**
     * Paints NOT_FRIENDS before the removal request is sent; any handling of the result is left to
     * RemoveFriendObserver.
     */
    public final void removeFriend(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userProfileView.populateFriendData(Friendship.NOT_FRIENDS);
        addSubscription(this.removeFriendUseCase.execute((BaseObservableObserver) new RemoveFriendObserver(this.userProfileView), new RemoveFriendUseCase.InteractionArgument(userId)));
    }

    /**
     * Passing this lets the observer call clearSessionAndSaveNewUser once the token arrives; the
     * observer also keeps userId because the token stream does not carry it.
     */
    public final void onImpersonateClicked(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        addSubscription(this.impersonateUseCase.execute((BaseObservableObserver) new UserImpersonatedObserver(this.userProfileView, this, userId), new ImpersonateUserUseCase.InteractionArgument(userId)));
    }

    /**
     * Second impersonation step: closes the current session and gives the close-session observer
     * the new user's id, token and the session preferences, so they are at hand when the close
     * completes.
     */
    public final void clearSessionAndSaveNewUser(String userId, String accessToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        addSubscription(this.closeSessionUseCase.execute((BaseObservableObserver) new CloseSessionAndImpersonateNewUserObserver(this.userProfileView, userId, accessToken, this.sessionPreferencesDataSource), new BaseInteractionArgument()));
    }

    /**
     * Repaints with the given state, sends the added-friend event, then shows the first-request
     * message only if the shared onboarding flag is unset. The flag is set right after, so the
     * message appears at most once across both sending and accepting requests; for example, if a
     * request was accepted first, sending one later shows nothing here.
     */
    public final void onFriendRequestSent(Friendship friendship) {
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        this.userProfileView.populateFriendData(friendship);
        this.userProfileView.sendAddedFriendEvent();
        if (!this.sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            this.userProfileView.showFirstFriendRequestMessage();
            this.sessionPreferencesDataSource.setFriendOnboardingShown();
        }
    }

    /**
     * Undoes the REQUEST_SENT state painted by sendFriendRequest, returning the controls to
     * NOT_FRIENDS before showing the error.
     */
    public final void onErrorSendingFriendRequest(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.userProfileView.populateFriendData(Friendship.NOT_FRIENDS);
        this.userProfileView.showErrorSendingFriendRequest(cause);
    }

    /**
     * Paints REQUEST_SENT before the request goes out; the cast always holds because
     * UserProfileView extends FriendRequestSentView.
     */
    private final void sendFriendRequest(String userId) {
        this.userProfileView.populateFriendData(Friendship.REQUEST_SENT);
        addSubscription(this.sendFriendRequestUseCase.execute((BaseObservableObserver) new FriendRequestObserver((FriendRequestSentView) this.userProfileView), new SendFriendRequestUseCase.InteractionArgument(userId)));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
