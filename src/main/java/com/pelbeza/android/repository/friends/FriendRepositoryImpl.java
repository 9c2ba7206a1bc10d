/*
 * Implements the friend operations over a remote API source and a local database source, and reads
 * the stored logged-in user id to choose behaviour. loadFriendsOfUser is the one place the two
 * sources meet. For the logged-in user, each list the API emits goes through persistFriends to the
 * database, and the database stream takes over if the API stream fails. wipeFriends and
 * persistFriends touch only the database, and every other operation goes only to the API.
 */
package com.pelbeza.android.repository.friends;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.repository.friends.data_source.FriendApiDataSource;
import com.pelbeza.android.repository.friends.data_source.FriendDbDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRepositoryImpl implements FriendRepository {
    private final FriendApiDataSource apiDataSource;
    private final FriendDbDataSource dbDataSource;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public FriendRepositoryImpl(FriendApiDataSource friendApiDataSource, FriendDbDataSource friendDbDataSource, SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(friendApiDataSource, "friendApiDataSource");
        Intrinsics.checkNotNullParameter(friendDbDataSource, "friendDbDataSource");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.apiDataSource = friendApiDataSource;
        this.dbDataSource = friendDbDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<FriendRequestsHolder> loadFriendRequests(int offset, int limit) {
        return this.apiDataSource.loadFriendRequests(offset, limit);
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<Friendship> sendFriendRequest(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.apiDataSource.sendFriendRequest(userId);
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<Friendship> respondToFriendRequest(String userId, boolean accept) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.apiDataSource.respondToFriendRequest(userId, accept);
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<Friendship> removeFriend(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.apiDataSource.removeFriend(userId);
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<List<Friend>> loadFriendsOfUser(String userId, Language language, String filter, int offset, int limit, boolean flag) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Intrinsics.areEqual accepts null, so if no user id is stored the result is false and the
        // call takes the other-user path.
        boolean isLoggedUser = Intrinsics.areEqual(userId, this.sessionPreferencesDataSource.getLoggedUserId());
        // Created on every call, but subscribed to only when the API stream errors. Unlike the API
        // call it gets no user id and no limit.
        Observable<List<Friend>> loadFriendsOfUser = this.dbDataSource.loadFriendsOfUser(language, filter, offset, flag);
        Observable apiObservable = this.apiDataSource.loadFriendsOfUser(userId, language, filter, offset, limit, flag);
        // For other users the API stream is returned as is, so its errors reach the caller and
        // nothing is stored. In the branch, doOnNext comes before onErrorResumeNext, so an
        // exception thrown while persisting also becomes an error and switches to the database
        // list. Lists already emitted by the API are not withdrawn when that switch happens.
        if (isLoggedUser) {
            // For the logged user the loaded friends may be stored locally, and the local copy is used when the API fails
            apiObservable = apiObservable.doOnNext((Consumer) new FriendRepositoryImpl$loadFriendsOfUser$1(this, filter)).onErrorResumeNext((ObservableSource) loadFriendsOfUser);
            // Kotlin non-null check on the rebuilt stream; the message is used only if the check
            // fails.
            Intrinsics.checkNotNullExpressionValue(apiObservable, "loadFriendsOfUser\n      \u2026rResumeNext(dbObservable)");
        }
        return apiObservable;
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Observable<List<RecommendedFriend>> loadFriendRecommendationList(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        return this.apiDataSource.loadFriendRecommendationList(language);
    }

    /**
     * Package-private access is what lets the doOnNext consumer call this. It runs on whichever
     * thread the API stream emits on.
     */
    final void persistFriends(List<Friend> list) {
        this.dbDataSource.persistFriends(list);
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public void wipeFriends() {
        // Clears only the database source; nothing is sent to the API.
        this.dbDataSource.deleteAllFriends();
    }

    @Override // com.pelbeza.android.repository.friends.FriendRepository
    public Completable sendBatchFriendRequest(List<String> userIds, boolean flag) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        // Sent as one API call returning a Completable, with no local storage of the result.
        return this.apiDataSource.sendBatchFriendRequest(userIds, flag);
    }
}
