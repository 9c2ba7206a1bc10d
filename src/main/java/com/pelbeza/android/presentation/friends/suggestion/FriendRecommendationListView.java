package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.friends.RecommendedFriend;

import java.util.List;

/**
 * showRecommendedFriends may receive an empty list. showEmptyView is called only after a failed
 * load.
 */
public abstract interface FriendRecommendationListView
{
  public abstract void hideLoading();
  
  public abstract void showEmptyView();
  
  public abstract void showLoading();
  
  public abstract void showRecommendedFriends(List<RecommendedFriend> paramList);
}
