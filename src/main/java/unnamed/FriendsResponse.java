/*
 * Response holder whose friends list is read from a JSON field named list.
 */
package unnamed;

import java.util.List;

public class FriendsResponse {
    @SerializedName("list")
    public List<Friend> friends;

    public List<Friend> getFriends() {
        return friends;
    }
}
