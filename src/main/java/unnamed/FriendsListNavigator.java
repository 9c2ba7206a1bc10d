/*
 * Opens the friends list page for a user, given the friends to show and the tab.
 */
package unnamed;

import com.pelbeza.android.ui_model.social.SocialTab;

import java.util.List;

public interface FriendsListNavigator {
    void openFriendsListPage(String userId, List<? extends ProfileListItem> friends, SocialTab tab);
}
