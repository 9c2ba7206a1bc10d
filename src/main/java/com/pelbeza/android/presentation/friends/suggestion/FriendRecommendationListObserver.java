package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.domain.BaseObservableObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shows recommended friends. Loading is hidden whether the stream completes or fails.
 */
public final class FriendRecommendationListObserver
  extends BaseObservableObserver<List<RecommendedFriend>>
{
  private final FriendRecommendationListView view;
  
  public FriendRecommendationListObserver(FriendRecommendationListView paramFriendRecommendationListView)
  {
    view = paramFriendRecommendationListView;
  }
  
  public void onComplete()
  {
    view.hideLoading();
  }
  
  public void onError(Throwable paramThrowable)
  {
    // A failure shows the empty view after hiding loading, not an error message.
    super.onError(paramThrowable);
    view.hideLoading();
    view.showEmptyView();
  }
  
  public void onNext(List<RecommendedFriend> paramList)
  {
    FriendRecommendationListView localFriendRecommendationListView = view;
    Iterable localIterable = (Iterable)paramList;
    // Filtering into a new list leaves the incoming list unchanged. Empty input, or input with no
    // named friends, still calls showRecommendedFriends with an empty list.
    Collection localCollection = (Collection)new ArrayList();
    Iterator localIterator = localIterable.iterator();
    // Only friends that have a name are shown
    for (;;)
    {
      if (!localIterator.hasNext()) {
        break;
      }
      Object localObject = localIterator.next();
      if (((RecommendedFriend)localObject).getName() != null) {
        localCollection.add(localObject);
      }
    }
    // Loading stays visible until onComplete.
    localFriendRecommendationListView.showRecommendedFriends((List)localCollection);
  }
}
