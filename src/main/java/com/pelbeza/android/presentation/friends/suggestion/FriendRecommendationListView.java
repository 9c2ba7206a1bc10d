package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.friends.RecommendedFriend;

import java.util.List;

/**
 * showRecommendedFriends may receive an empty list. showEmptyView is called only after a failed
 * load.
 */
public interface FriendRecommendationListView
{
  void hideLoading();
  
  void showEmptyView();
  
  void showLoading();
  
  void showRecommendedFriends(List<RecommendedFriend> friends);
}
