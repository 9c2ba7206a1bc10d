/*
 * Turns domain friends into selectable UI rows that keep each friend's uid, avatar and name. Every
 * row starts unselected and enabled, and rows keep the input order.
 */
package com.pelbeza.android.ui.friends.model;

import com.pelbeza.android.common.friends.Friend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableFriendUiDomainMapper {

    public final List<UiSelectableFriend> lowerToUpperLayer(List<Friend> friends) {
        Intrinsics.checkNotNullParameter(friends, "friends");
        // Presized to the input's size, or to 10 if the input is not a Collection. A null list
        // fails the check above with an exception.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(friends, 10));

        for (Friend it : friends) {
            // The trailing false and true are the selected and enabled flags.
            UiSelectableFriend suggestedFriend = new UiSelectableFriend(it.getUid(), it.getAvatar(), it.getName(), false, true);
            destination.add(suggestedFriend);
        }

        // A mutable copy: the select-friends screen keeps the result as the ArrayList it saves with its state.
        return CollectionsKt.toMutableList(destination);
    }
}
