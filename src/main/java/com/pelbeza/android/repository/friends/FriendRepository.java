/*
 * Declares the friend operations callers depend on: loading recommendations, pending requests and
 * friend lists, changing a single friendship, sending requests in a batch, and clearing stored
 * friends. The paged loads take an offset and a limit.
 */
package com.pelbeza.android.repository.friends;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.common.profile.model.Friendship;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Friend operations for the app. Most calls return Observable streams; the batch
 * request only signals completion.
 */
public interface FriendRepository {
    Observable<List<RecommendedFriend>> loadFriendRecommendationList(Language language);

    Observable<FriendRequestsHolder> loadFriendRequests(int offset, int limit);

    /**
     * A null or blank filter is passed on as given; the implementation decides from it whether
     * results are stored.
     */
    Observable<List<Friend>> loadFriendsOfUser(String userId, Language language, String filter, int offset, int limit, boolean flag);

    Observable<Friendship> removeFriend(String userId);

    Observable<Friendship> respondToFriendRequest(String userId, boolean accept);

    Completable sendBatchFriendRequest(List<String> userIds, boolean flag);

    Observable<Friendship> sendFriendRequest(String userId);

    /**
     * Returns nothing rather than a stream, so callers get no completion or error signal for the
     * wipe.
     */
    void wipeFriends();
}
