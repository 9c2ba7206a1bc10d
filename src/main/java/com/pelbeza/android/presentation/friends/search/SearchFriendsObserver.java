/*
 * Relays the result of a by-name friend search to SearchFriendsView and lowers the idling counter
 * that the presenter raised before the search began. The same label is used on both sides.
 */
package com.pelbeza.android.presentation.friends.search;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.friends.SearchFriendsView;

import java.util.List;

public final class SearchFriendsObserver
  extends BaseObservableObserver<List<Friend>>
{
  private final IdlingResourceHolder idlingResourceHolder;
  private final SearchFriendsView searchFriendsView;
  
  public SearchFriendsObserver(SearchFriendsView searchFriendsView, IdlingResourceHolder idlingResourceHolder)
  {
    this.searchFriendsView = searchFriendsView;
    this.idlingResourceHolder = idlingResourceHolder;
  }
  
  public void onComplete()
  {
    // Both terminal callbacks decrement with this exact label. onNext does not, so results can
    // arrive while the search still counts as busy.
    idlingResourceHolder.decrement("search friends to correct by name");
  }
  
  public void onError(Throwable e)
  {
    super.onError(e);
    searchFriendsView.showErrorSearchingFriends();
    idlingResourceHolder.decrement("search friends to correct by name");
  }
  
  public void onNext(List<Friend> friends)
  {
    searchFriendsView.onFriendsSearchFinished(friends);
  }
}
