/*
 * Creates an ActionBarFragment for a user's friends list. The user id, the tabs and the focused
 * tab's position go into its argument Bundle.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.ui_model.social.SocialTab;

import java.util.ArrayList;
import java.util.List;

public final class FriendsListFragmentFactory {
    /**
     * A null userId, tabs or focusedTab throws before anything is built.
     */
    public static final ActionBarFragment createFriendsListSecondLevelFragment(String userId, List<? extends ProfileListItem> tabs, SocialTab focusedTab) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(focusedTab, "focusedTab");
        ActionBarFragment actionBarFragment = new ActionBarFragment();
        Bundle bundle = new Bundle();
        BundleArguments.putUserId(bundle, userId);
        // The tabs are copied into a new ArrayList, so the Bundle receives an ArrayList whatever
        // list type was passed in, and later edits to the caller's list do not reach it.
        BundleArguments.putFriendsTabs(bundle, new ArrayList<>(tabs));
        // The focused tab is stored as its enum ordinal in the page-number slot, so the first
        // SocialTab constant gives 0. Reordering the constants changes which tab is selected.
        BundleArguments.putPageNumber(bundle, focusedTab.ordinal());
        Unit unit = Unit.a;
        actionBarFragment.setArguments(bundle);
        return actionBarFragment;
    }
}
