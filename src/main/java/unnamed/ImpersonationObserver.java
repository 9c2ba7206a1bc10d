/*
 * Observer for a session close that switches the stored session to another user. On completion it
 * writes that user's id and access token to storage, records an impersonation timestamp and asks
 * the profile view to open the impersonated user; on error it runs the base handling and shows a
 * loading error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ImpersonationObserver extends BaseObserver<SessionCloseUseCase.ClosedEvent> {
    public final String accessToken;
    public final FriendProfileView profileView;
    public final UserDataStorage preferencesDataSource;
    public final String userId;

    public ImpersonationObserver(FriendProfileView profileView, String userId, String accessToken, UserDataStorage preferencesDataSource) {
        Intrinsics.checkParameterIsNotNull(profileView, "profileView");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(preferencesDataSource, "preferencesDataSource");
        this.profileView = profileView;
        this.userId = userId;
        this.accessToken = accessToken;
        this.preferencesDataSource = preferencesDataSource;
    }

    @Override
    public void onComplete() {
        // Id, token and timestamp are all saved before openUserImpersonate is called.
        this.preferencesDataSource.setLoggedUserId(this.userId);
        this.preferencesDataSource.setSessionToken(this.accessToken);
        this.preferencesDataSource.saveImpersonatedModeTimeStamp();
        this.profileView.openUserImpersonate();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Base handling runs first, then the view shows its error state; storage is left unchanged
        // on this path.
        super.onError(e);
        this.profileView.showLoadingError();
    }
}
