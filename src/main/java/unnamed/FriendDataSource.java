/*
 * Storage contract for friends: delete all of them, load a user's friends as an Observable, and
 * persist a list.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface FriendDataSource {
    void deleteAllFriends();

    Observable<List<Friend>> loadFriendsOfUser(Language language, String str, int i, boolean z);

    void persistFriends(List<Friend> list);
}
