/*
 * Two Robolectric tests bind a FriendRequestsAdapter to a RecyclerView laid out at 1080 by 1920
 * and click the buttons in its rows. The first test accepts one pending request, ignores another,
 * opens the first row and then removes the second by user id. It checks the recorded answers, the
 * pending count, the idling holder and the item count. The second test accepts a request, sets it
 * back to pending with resetFriendRequestForUser, and checks that the same row view shows both
 * buttons again with no animation left on their container.
 */
package com.pelbeza.android.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.imageloader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend requests list: accepting one request and ignoring another reach the listener with the
 * chosen status, the accepted one keeps only its done icon, and a request answered elsewhere leaves
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsAdapterTest {

    @Test
    public void acceptIgnoreAndRemoveRequests() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the first layout inflates the rows, so they inflate against an AppCompat
        // theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        ArrayList<UIFriendRequest> requests = new ArrayList<>();
        requests.add(new UIFriendRequest("11", "Ana", null, UIFriendRequestStatus.PENDING));
        requests.add(new UIFriendRequest("12", "Ben", null, UIFriendRequestStatus.PENDING));
        List<UIFriendRequest> answered = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        IdlingResourceHolder idling = new IdlingResourceHolder();
        // The answer listener records a new copy of each request with the status passed at click
        // time, so whatever the adapter later does with the request object leaves the recorded
        // status unchanged.
        FriendRequestsAdapter adapter = new FriendRequestsAdapter(requests, mock(ImageLoader.class), idling,
                request -> answered.add(new UIFriendRequest(request.getUserId(), request.getName(), null, request.getUiFriendRequestStatus())),
                opened::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Child 0 is the first request's row (Ana, id 11), since the list is laid out from the top
        // with both rows.
        View first = list.getChildAt(0);
        first.findViewById(R.id.friend_request_accept).performClick();
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.friend_request_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, answered.size());
        assertEquals(UIFriendRequestStatus.ACCEPTED, answered.get(0).getUiFriendRequestStatus());
        assertEquals("12", answered.get(1).getUserId());
        assertEquals(UIFriendRequestStatus.IGNORED, answered.get(1).getUiFriendRequestStatus());
        assertEquals(View.VISIBLE, first.findViewById(R.id.friend_request_accepted).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.friend_request_accept).getVisibility());
        // Both requests have been answered, so neither counts as pending.
        assertEquals(0, adapter.getPendingFriendRequests());
        assertFalse(idling.isIdleNow());

        // A click on the row itself, not on a button, hands the row's user id to the second
        // listener.
        first.performClick();
        assertEquals("11", opened.get(0));

        // A request answered elsewhere is removed by user id; the remaining requests keep their
        // order.
        adapter.removeFriendshipRequest("12");
        assertEquals(1, adapter.getItemCount());
        assertEquals("11", adapter.getFriendRequests().get(0).getUserId());
    }

    @Test
    public void aRowAnsweredThenShownPendingAgainOffersBothButtons() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        ArrayList<UIFriendRequest> requests = new ArrayList<>();
        requests.add(new UIFriendRequest("11", "Ana", null, UIFriendRequestStatus.PENDING));
        FriendRequestsAdapter adapter = new FriendRequestsAdapter(requests, mock(ImageLoader.class), new IdlingResourceHolder(),
                request -> { }, userId -> { });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // No change animation: the row is bound again in place, as a recycled row is.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        row.findViewById(R.id.friend_request_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The direct layout call that follows processes the adapter's pending change and binds the
        // row again.
        adapter.resetFriendRequestForUser("11");
        list.layout(0, 0, 1080, 1920);

        // This is the same view instance: with no item animator the row was rebound rather than
        // swapped for a new holder, so the checks below read its rebound state.
        assertEquals(row, list.getChildAt(0));
        for (int button : new int[]{R.id.friend_request_accept, R.id.friend_request_ignore}) {
            View shown = row.findViewById(button);
            assertEquals(View.VISIBLE, shown.getVisibility());
            // Nothing holds the button's container faded out or slid away.
            assertNull(((View) shown.getParent()).getAnimation());
        }
    }
}
