/*
 * Remote contract for the friend operations. The repository forwards each of its calls here,
 * except the wipe and the local storage of lists.
 */
package com.pelbeza.android.repository.friends.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.common.profile.model.Friendship;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface FriendApiDataSource {
    Observable<List<RecommendedFriend>> loadFriendRecommendationList(Language language);

    Observable<FriendRequestsHolder> loadFriendRequests(int offset, int limit);

    /**
     * Unlike the database counterpart, this takes the user id and a page limit.
     */
    Observable<List<Friend>> loadFriendsOfUser(String userId, Language language, String filter, int offset, int limit, boolean flag);

    Observable<Friendship> removeFriend(String userId);

    Observable<Friendship> respondToFriendRequest(String userId, boolean accept);

    Completable sendBatchFriendRequest(List<String> userIds, boolean flag);

    Observable<Friendship> sendFriendRequest(String userId);
}
