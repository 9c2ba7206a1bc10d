/*
 * Adapts the avatar upload stream to a callback: each emitted URL goes to
 * onUserAvatarUploadedSuccess, and an error goes to onUserAvatarUploadedFailure after the base
 * error handling. Completion is not overridden, so a stream that completes without emitting
 * reports neither outcome.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProfilePictureSubscriber extends BaseObservableObserver<String> {
    private final UploadProfilePictureSubscriberInterface callback;

    public UploadProfilePictureSubscriber(UploadProfilePictureSubscriberInterface uploadProfilePictureSubscriberInterface) {
        Intrinsics.checkNotNullParameter(uploadProfilePictureSubscriberInterface, "callback");
        this.callback = uploadProfilePictureSubscriberInterface;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.callback.onUserAvatarUploadedFailure();
    }

    @Override
    public void onNext(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.callback.onUserAvatarUploadedSuccess(url);
    }

}
