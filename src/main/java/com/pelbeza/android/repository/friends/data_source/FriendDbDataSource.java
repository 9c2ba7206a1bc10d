/*
 * Local store for friend lists: load a page, save lists, delete all.
 */
package com.pelbeza.android.repository.friends.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;

import java.util.List;

import io.reactivex.Observable;

public interface FriendDbDataSource {
    void deleteAllFriends();

    Observable<List<Friend>> loadFriendsOfUser(Language language, String filter, int offset, boolean flag);

    void persistFriends(List<Friend> list);
}
