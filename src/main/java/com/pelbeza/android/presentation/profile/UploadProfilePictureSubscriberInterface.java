/*
 * Avatar upload outcome: a failure with no details, or success carrying the URL.
 */
package com.pelbeza.android.presentation.profile;

public interface UploadProfilePictureSubscriberInterface {
    void onUserAvatarUploadedFailure();

    void onUserAvatarUploadedSuccess(String url);
}
