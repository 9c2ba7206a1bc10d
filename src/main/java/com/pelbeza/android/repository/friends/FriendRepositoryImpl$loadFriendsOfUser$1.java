/*
 * Side effect run on each friend list the API emits for the logged-in user. It hands the list to
 * the repository for storage only when a filter was given but holds nothing except whitespace.
 */
package com.pelbeza.android.repository.friends;

import com.pelbeza.android.common.friends.Friend;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class FriendRepositoryImpl$loadFriendsOfUser$1<T> implements Consumer {
    final /* synthetic */ String $filter;
    final /* synthetic */ FriendRepositoryImpl this$0;

    FriendRepositoryImpl$loadFriendsOfUser$1(FriendRepositoryImpl friendRepositoryImpl, String filter) {
        this.this$0 = friendRepositoryImpl;
        this.$filter = filter;
    }

    @Override // unnamed.Consumer
    public void accept(Object o) {
        accept((List) o);
    }

    public final void accept(List<Friend> list) {
        String filter = this.$filter;
        // For filter "" or "  " the list is stored; for null or "an" it is not.
        if (filter != null && StringsKt.isBlank((CharSequence) filter)) {
            FriendRepositoryImpl friendRepositoryImpl = this.this$0;
            // Throws if the emitted list is null, naming it "friends", before anything reaches the
            // database.
            Intrinsics.checkNotNullExpressionValue(list, "friends");
            friendRepositoryImpl.persistFriends(list);
        }
    }
}
