/*
 * Loads friend recommendations for a language into the view, and sends friend requests to a batch
 * of recommended friends. onViewCreated shows the loading state and hands the view to
 * FriendRecommendationListObserver, which hides it again on completion or error. addAllFriends
 * maps the friends to their uids and sends them all in a single request.
 */
package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendRecommendationListUseCase;
import com.pelbeza.android.domain.friends.LoadFriendRecommendationListUseCase;
import com.pelbeza.android.domain.friends.SendBatchFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendBatchFriendRequestUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FriendRecommendationListPresenter
  extends BasePresenter
{
  private final LoadFriendRecommendationListUseCase loadFriendRecommendationListUseCase;
  private final SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase;
  private final FriendRecommendationListView view;
  
  public FriendRecommendationListPresenter(PelbezaCompositeSubscription compositeSubscription, FriendRecommendationListView view, LoadFriendRecommendationListUseCase loadFriendRecommendationListUseCase, SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase)
  {
    super(compositeSubscription);
    this.view = view;
    this.loadFriendRecommendationListUseCase = loadFriendRecommendationListUseCase;
    this.sendBatchFriendRequestUseCase = sendBatchFriendRequestUseCase;
  }
  
  public final void addAllFriends(List<RecommendedFriend> friends)
  {
    // The observer is built without a view, so this presenter does not update the screen after the
    // batch request.
    BaseCompletableObserver observer = new BaseCompletableObserver();
    // Capacity comes from CollectionsKt.collectionSizeOrDefault with 10 as the fallback. It only
    // presizes the buffer and never limits how many uids are added.
    int capacity = CollectionsKt.collectionSizeOrDefault(friends, 10);
    Collection uids = new ArrayList(capacity);
    Iterator iterator = friends.iterator();
    while (iterator.hasNext()) {
      // The uids keep the input order, and an empty list still sends one request with no uids.
      uids.add(((RecommendedFriend)iterator.next()).getUid());
    }
    // The second InteractionArgument value is fixed to true for every call.
    sendBatchFriendRequestUseCase.execute(observer, new SendBatchFriendRequestUseCase.InteractionArgument((List)uids, true));
  }
  
  public final void onViewCreated(Language language)
  {
    view.showLoading();
    // Loading is shown before execute, so the observer's hideLoading always comes after it.
    loadFriendRecommendationListUseCase.execute((BaseObservableObserver) new FriendRecommendationListObserver(view), new LoadFriendRecommendationListUseCase.InteractionArgument(language));
  }
}
