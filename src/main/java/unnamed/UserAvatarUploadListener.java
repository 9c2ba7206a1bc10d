/*
 * Callback with one method for failure and one for success, which receives a URL string.
 */
package unnamed;

public interface UserAvatarUploadListener {
    void onUserAvatarUploadedFailure();

    void onUserAvatarUploadedSuccess(String url);
}
