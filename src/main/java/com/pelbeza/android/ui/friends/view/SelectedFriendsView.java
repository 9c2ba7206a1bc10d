/*
 * Shows a bar of chips for the selected friends in a horizontally scrolling container, plus a send
 * button when at least one friend is selected and a skip button when none is. addFriend and
 * removeFriend keep the selectedFriends list and the chips in mFriendsContainer in step. Chip,
 * send and skip clicks go to the optional SelectedFriendListener. onSaveInstanceState stores the
 * list in a Bundle, and onRestoreInstanceState rebuilds a chip for each stored friend and
 * refreshes the buttons.
 */
package com.pelbeza.android.ui.friends.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

import java.util.ArrayList;
import java.util.List;

public class SelectedFriendsView extends RelativeLayout {

    @BindView(R.id.friends_container) LinearLayout mFriendsContainer;
    @BindView(R.id.scroll_view) HorizontalScrollView mScrollView;
    @BindView(R.id.selected_friends_send) ImageButton mSendButton;
    @BindView(R.id.selected_friends_skip) AppCompatTextView mSkipButton;
    @BindView(R.id.fading_view) View mFadingView;

    private SelectedFriendListener listener;
    /**
     * Declared as ArrayList because it is stored as a Serializable and passed as it stands to
     * onSendButtonClicked. getSelectedFriends returns this same list.
     */
    ArrayList<UiSelectableFriend> selectedFriends = new ArrayList<>();

    public SelectedFriendsView(Context context) {
        super(context);

        initView();
    }

    public SelectedFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SelectedFriendsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public void setListener(SelectedFriendListener friendListener) {
        listener = friendListener;
    }

    /**
     * Neither duplicates nor capacity are checked here; doesntContain and isAnySpotLeft provide
     * those checks.
     */
    public void addFriend(UiSelectableFriend friend) {
        addChipView(friend);
        selectedFriends.add(friend);

        updateButtons();
    }

    /**
     * If no chip matches the friend's id, neither the chip container nor the list changes, but the
     * buttons and fading view are still refreshed.
     */
    public void removeFriend(UiSelectableFriend uiSelectableFriend) {
        SelectedFriendChipView selectedFriendChipView =
                findChipView((int) uiSelectableFriend.getId());
        if (selectedFriendChipView != null) {
            mFriendsContainer.removeView(selectedFriendChipView);
            // ArrayList.remove(Object) relies on UiSelectableFriend equality, while the chip was
            // found by id, so the two tests can differ.
            selectedFriends.remove(uiSelectableFriend);
        }
        updateButtons();
        updateFadingView();
    }

    private void updateFadingView() {
        // The fading view is hidden only at exactly five chips; with 4 or 6 chips, or none, it is
        // visible.
        if (mFriendsContainer.getChildCount() == 5) {
            mFadingView.setVisibility(GONE);
        } else {
            mFadingView.setVisibility(VISIBLE);
        }
    }

    private void updateButtons() {
        // With an empty list, send is hidden and skip shown, and any non-empty list reverses this.
        if (CollectionUtils.isEmpty(selectedFriends)) {
            mSendButton.setVisibility(GONE);
            mSkipButton.setVisibility(VISIBLE);
        } else {
            mSendButton.setVisibility(VISIBLE);
            mSkipButton.setVisibility(GONE);
        }
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext())
                                     .inflate(R.layout.selected_friend_list_view, this);
        ButterKnife.bind(this, inflate);
        // The list is still empty at this point, so the bar starts with skip visible and send
        // hidden.
        updateButtons();
    }

    private void addChipView(UiSelectableFriend friend) {
        SelectedFriendChipView selectedFriendChipView = new SelectedFriendChipView(getContext(),
                friend);
        // The listener is looked up when the chip is clicked, so setListener may be called after
        // chips already exist.
        selectedFriendChipView.setOnClickListener(v -> onChipClicked(friend, v));
        mFriendsContainer.addView(selectedFriendChipView);
        // Scrolls to the right edge so the newly appended chip, the last child, comes into view.
        mScrollView.fullScroll(FOCUS_RIGHT);
        updateFadingView();
    }

    private void onChipClicked(UiSelectableFriend friend, View v) {
        if (listener != null) {
            listener.onFriendChipClicked(friend);
        }
    }

    private SelectedFriendChipView findChipView(int friendId) {
        for (int i = 0; i < mFriendsContainer.getChildCount(); i++) {
            // The cast requires every child of the container to be a SelectedFriendChipView; any
            // other kind of child would throw ClassCastException.
            SelectedFriendChipView childAt = (SelectedFriendChipView) mFriendsContainer.getChildAt(
                    i);
            if (childAt.isPopulatedByThisFriend(friendId)) {
                return childAt;
            }
        }
        return null;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These two keys must match the ones read back in onRestoreInstanceState.
        bundle.putParcelable("extra_super_state", super.onSaveInstanceState());
        bundle.putSerializable("extra_friends_list", selectedFriends);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The restored list replaces the current one, and restoreChips then adds one chip per
            // friend in the stored order.
            selectedFriends = (ArrayList<UiSelectableFriend>)
                    bundle.getSerializable("extra_friends_list");

            super.onRestoreInstanceState(bundle.getParcelable("extra_super_state"));
            // restoreChips calls addChipView rather than addFriend, so the restored friends are
            // not added to the list a second time.
            restoreChips();
            updateButtons();
        } else {
            // Any state that is not a Bundle goes to the superclass unchanged, and neither the
            // list nor the chips are touched.
            super.onRestoreInstanceState(state);
        }
    }

    @OnClick(R.id.selected_friends_send) void onSendButtonClicked() {
        if (listener != null) {
            listener.onSendButtonClicked(selectedFriends);
        }
    }

    @OnClick(R.id.selected_friends_skip) void onSkipButtonClicked() {
        if (listener != null) {
            listener.onSkipButtonClicked();
        }
    }

    private void restoreChips() {
        for (int i = 0; i < selectedFriends.size(); i++) {
            UiSelectableFriend uiSelectableFriend = selectedFriends.get(i);
            addChipView(uiSelectableFriend);
        }
    }

    public int getSelectedSize() {
        return selectedFriends.size();
    }

    public List<UiSelectableFriend> getSelectedFriends() {
        return selectedFriends;
    }

    public boolean doesntContain(UiSelectableFriend uiSelectableFriend) {
        return !selectedFriends.contains(uiSelectableFriend);
    }

    /**
     * Returns true while fewer friends are selected than the limit; with 3 selected and a limit of
     * 3 it returns false.
     */
    public boolean isAnySpotLeft(int maxSelectionSize) {
        return CollectionUtils.size(selectedFriends) < maxSelectionSize;
    }

    /**
     * Receives the chip, send and skip clicks.
     */
    public interface SelectedFriendListener {
        void onFriendChipClicked(UiSelectableFriend friend);

        void onSendButtonClicked(ArrayList<UiSelectableFriend> selectedFriends);

        void onSkipButtonClicked();
    }
}
