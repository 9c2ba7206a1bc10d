/*
 * Declares the injection entry point for FriendRequestsFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.notifications.FriendRequestsFragment;

public interface FriendRequestPresentationComponent {

    void inject(FriendRequestsFragment friendRequestsFragment);

}
