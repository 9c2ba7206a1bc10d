/*
 * One-method component that injects the fragment for discovering social friends.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialFriendsRecyclerFragment;

public interface FriendSocialPresentationComponent {
    void inject(DiscoverSocialFriendsRecyclerFragment discoverSocialFriendsRecyclerFragment);
}
