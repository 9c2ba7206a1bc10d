/*
 * View contract for another user's profile screen, adding to the shared base, premium,
 * avatar-upload and exercise-details contracts the callbacks for showing profile and friendship
 * state, responding to friend requests and reporting friend actions.
 */
package unnamed;

import com.pelbeza.android.common.profile.model.Friendship;

public interface FriendProfileView extends BaseView, PremiumView, UserAvatarUploadListener, ExerciseDetailsListener {
    void askConfirmationToRemoveFriend();

    void openUserImpersonate();

    void populate(UserProfile userProfile);

    void populateFriendData(Friendship friendship);

    void requestUserData(boolean z);

    void sendAcceptedFriendRequestEvent();

    void sendAddedFriendEvent();

    void sendIgnoredFriendRequestEvent();

    void sendRemoveFriendEvent();

    void showErrorSendingFriendRequest(Throwable th);

    void showFirstFriendOnboarding();

    void showFirstFriendRequestMessage();

    void showLoadingError();

    void showRespondOptions();
}
