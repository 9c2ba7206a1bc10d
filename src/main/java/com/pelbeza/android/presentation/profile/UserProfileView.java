/*
 * Contract the profile screen implements for its presenter and observers. It extends the
 * friend-request, avatar-upload and premium view interfaces, so one screen object can be handed to
 * each of those observers.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserProfile;
import com.pelbeza.android.presentation.friends.FriendRequestSentView;
import com.pelbeza.android.presentation.purchase.UserPremiumView;

public interface UserProfileView extends FriendRequestSentView, UploadProfilePictureSubscriberInterface, UserPremiumView {
    void askConfirmationToRemoveFriend();

    void hideReferralBanner();

    void populate(UserProfile userProfile);

    /**
     * Called with the expected state before a request and again with the result or a rollback, so
     * each call must simply replace whatever is shown.
     */
    void populateFriendData(Friendship friendship);

    void redirectToCoursePage();

    void sendAcceptedFriendRequestEvent();

    void sendAddedFriendEvent();

    void sendIgnoredFriendRequestEvent();

    void sendRemoveFriendEvent();

    void showAddFriendButton();

    void showErrorSendingFriendRequest(Throwable cause);

    void showFirstFriendOnboarding();

    void showFirstFriendRequestMessage();

    void showLoadingError();

    void showReferralBanner();

    void showRespondOptions();
}
