package com.pelbeza.android.ui.help_others.discover.adapter;

/**
 * Notified each time a referral card at a position different from the last reported one is seen in
 * the visible range.
 */
public interface DiscoverHelpFriendsRecyclerViewAdapter$AdapterEventsCallback {
    void sendSocialFriendCardReferralViewed();
}
