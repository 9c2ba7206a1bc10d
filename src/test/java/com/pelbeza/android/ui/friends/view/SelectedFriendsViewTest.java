/*
 * Robolectric test of the selected friends view on its own, inside a plain FragmentActivity. A
 * listener appends every callback to a single list, so an event's position in that list records
 * its order. Adding friends swaps the skip button for send. Clicks report the selection and the
 * tapped chip. Five friends fill the view, and removing friends until none are left brings skip
 * back.
 */
package com.pelbeza.android.ui.friends.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends chosen to correct a conversation exercise: skip shows while none is chosen and send once
 * one is, send hands on the chosen friends, a chip tap reports its friend, and five is the most.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectedFriendsViewTest {

    @Test
    public void chooseFriendsAndSendThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the view is built from this activity, so the view's inflation
        // resolves against the AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        SelectedFriendsView view = new SelectedFriendsView(activity);
        // Events arrive in click order: index 0 is the send list, index 1 is the chip's friend and
        // index 2 is skip.
        List<Object> events = new ArrayList<>();
        view.setListener(new SelectedFriendsView.SelectedFriendListener() {
            @Override
            public void onFriendChipClicked(UiSelectableFriend friend) {
                events.add(friend);
            }

            @Override
            public void onSendButtonClicked(ArrayList<UiSelectableFriend> selectedFriends) {
                // The selection is copied, so any later change to the view's list cannot alter the
                // recorded event.
                events.add(new ArrayList<>(selectedFriends));
            }

            @Override
            public void onSkipButtonClicked() {
                events.add("skip");
            }
        });
        View send = view.findViewById(R.id.selected_friends_send);
        View skip = view.findViewById(R.id.selected_friends_skip);
        // With nothing chosen, only skip is shown.
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());

        UiSelectableFriend ana = new UiSelectableFriend(1, null, "Ana", false, true);
        UiSelectableFriend ben = new UiSelectableFriend(2, null, "Ben", false, true);
        view.addFriend(ana);
        view.addFriend(ben);
        // One chosen friend is enough to swap skip for send; two are added here.
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        assertFalse(view.doesntContain(ana));

        send.performClick();
        ((android.view.ViewGroup) view.findViewById(R.id.friends_container)).getChildAt(1).performClick();
        // Send reported both friends in the order they were added.
        assertEquals(List.of(ana, ben), events.get(0));
        assertEquals(ben, events.get(1));

        for (int id = 3; id <= 5; id++) {
            view.addFriend(new UiSelectableFriend(id, null, "Friend " + id, false, true));
        }
        // Ids 3 to 5 bring the count to five, which fills a limit of 5; removing Ana leaves four,
        // so a spot opens.
        assertFalse(view.isAnySpotLeft(5));
        view.removeFriend(ana);
        assertTrue(view.isAnySpotLeft(5));

        view.removeFriend(ben);
        for (int id = 3; id <= 5; id++) {
            // Removal is given new instances with the same fields, and skip reappears only if all
            // of them match the chosen friends.
            view.removeFriend(new UiSelectableFriend(id, null, "Friend " + id, false, true));
        }
        assertEquals(View.VISIBLE, skip.getVisibility());
        // ButterKnife lets the next click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        skip.performClick();
        // Running the main looper again after the click lets the queued click reach the listener
        // before event 2 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("skip", events.get(2));
    }
}
