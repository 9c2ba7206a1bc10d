/*
 * Filters a recommended-friends result down to entries that have a name and passes that list to
 * the view. On error it hides loading and shows the empty view instead.
 */
package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.domain.BaseObservableObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FriendRecommendationListObserver
  extends BaseObservableObserver<List<RecommendedFriend>>
{
  private final FriendRecommendationListView view;
  
  public FriendRecommendationListObserver(FriendRecommendationListView view)
  {
    this.view = view;
  }
  
  public void onComplete()
  {
    view.hideLoading();
  }
  
  public void onError(Throwable e)
  {
    super.onError(e);
    view.hideLoading();
    view.showEmptyView();
  }
  
  public void onNext(List<RecommendedFriend> friends)
  {
    // A new list is built, so the incoming list is left unmodified and its order is kept. An input
    // with no named entries yields an empty list, not the empty view.
    Collection namedFriends = new ArrayList();
    Iterator iterator = friends.iterator();
    // Only friends that have a name are shown
    for (;;)
    {
      if (!iterator.hasNext()) {
        break;
      }
      Object friend = iterator.next();
      if (((RecommendedFriend)friend).getName() != null) {
        namedFriends.add(friend);
      }
    }
    view.showRecommendedFriends((List)namedFriends);
  }
}
