/*
 * Injects only the friends list fragment, through its single method.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.ui.friends.FriendsFragment;

public interface FriendsListComponent {
    void inject(FriendsFragment friendsFragment);
}
