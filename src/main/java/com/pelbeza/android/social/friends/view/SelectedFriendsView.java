/*
 * A bar that shows the chosen friends as clickable chips in a horizontal scroll, with a send
 * button and a skip button. The selectedFriends list and the chip children of friendsContainer are
 * kept in step by addFriend and removeFriend. The listener hears chip clicks, send and skip. Send
 * shows only while at least one friend is chosen, and skip shows otherwise. The list is saved into
 * a Bundle with the parent's state and the chips are rebuilt from it on restore.
 */
package com.pelbeza.android.social.friends.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutResources;
import unnamed.SelectedFriendChip;
import unnamed.SelectableUser;
import unnamed.Collections2;
import unnamed.IdResources3;

public class SelectedFriendsView extends RelativeLayout {

    public ImageView sendButton;
    public AppCompatTextView skipButton;
    public LinearLayout friendsContainer;
    public HorizontalScrollView scrollView;
    public FriendSelectionListener listener;
    public View fadingView;
    /**
     * Chosen friends in the order they were added, which matches the order of the chips.
     */
    public ArrayList<SelectableUser> selectedFriends = new ArrayList();

    public SelectedFriendsView(Context context) {
        super(context);
        initViews();
    }

    public SelectedFriendsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public SelectedFriendsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    /**
     * Adds only the chip, not the list entry. 66 is View.FOCUS_RIGHT, so the scroll jumps to the
     * end to show the new chip.
     */
    public final void addFriendChip(SelectableUser selectableUser) {
        SelectedFriendChip selectedFriendChip = new SelectedFriendChip(getContext(), selectableUser);
        selectedFriendChip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFriendChipClicked(selectableUser);
            }
        });
        friendsContainer.addView(selectedFriendChip);
        scrollView.fullScroll(66);
        updateFadingView();
    }

    /**
     * Linear search over the container's children, each cast to a chip. Returns null when no chip
     * holds that id.
     */
    public final SelectedFriendChip findChipByFriendId(int i) {
        for (int i2 = 0; i2 < friendsContainer.getChildCount(); i2++) {
            SelectedFriendChip selectedFriendChip = (SelectedFriendChip) friendsContainer.getChildAt(i2);
            if (selectedFriendChip.isPopulatedByThisFriend(i)) {
                return selectedFriendChip;
            }
        }
        return null;
    }

    public final void initViews() {
        View inflate = LayoutInflater.from(getContext()).inflate(LayoutResources.view_selected_friends, this);
        friendsContainer = (LinearLayout) inflate.findViewById(IdResources3.friends_container);
        scrollView = (HorizontalScrollView) inflate.findViewById(IdResources3.scroll_view);
        sendButton = (ImageView) inflate.findViewById(IdResources3.send_button);
        skipButton = (AppCompatTextView) inflate.findViewById(IdResources3.skip_button);
        fadingView = inflate.findViewById(IdResources3.fading_view);
        sendButton.setOnClickListener(view -> onSendClicked());
        skipButton.setOnClickListener(view -> onSkipClicked());
        // The list is still empty here, so this starts with skip shown and send hidden.
        updateButtons();
    }

    public final void onSendClicked() {
        if (listener != null) {
            listener.onSendButtonClicked(selectedFriends);
        }
    }

    public final void onSkipClicked() {
        if (listener != null) {
            listener.onSkipButtonClicked();
        }
    }

    /**
     * Adds one chip per saved friend without removing existing children; it relies on the
     * container being empty at restore.
     */
    public final void restoreChips() {
        for (int i = 0; i < selectedFriends.size(); i++) {
            addFriendChip(selectedFriends.get(i));
        }
    }

    public final void updateFadingView() {
        // The fading view is hidden exactly at five chips and shown otherwise, for example shown
        // at 4 and hidden at 5.
        if (friendsContainer.getChildCount() == 5) {
            fadingView.setVisibility(8);
        } else {
            fadingView.setVisibility(0);
        }
    }

    public final void updateButtons() {
        if (Collections2.isEmpty(selectedFriends)) {
            sendButton.setVisibility(8);
            skipButton.setVisibility(0);
            return;
        }
        sendButton.setVisibility(0);
        skipButton.setVisibility(8);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Wraps the parent's state, so onRestoreInstanceState must unwrap it under the same key.
        bundle.putParcelable("extra_super_state", super.onSaveInstanceState());
        bundle.putSerializable("extra_friends_list", selectedFriends);
        return bundle;
    }

    /**
     * No duplicate or capacity check is made here; the caller checks with doesntContain and
     * isAnySpotLeft first.
     */
    public void addFriend(SelectableUser selectableUser) {
        addFriendChip(selectableUser);
        selectedFriends.add(selectableUser);
        updateButtons();
    }

    public boolean doesntContain(SelectableUser selectableUser) {
        return !selectedFriends.contains(selectableUser);
    }

    public List<SelectableUser> getSelectedFriends() {
        // Returns the backing list itself, so later adds and removes show through it.
        return selectedFriends;
    }

    public int getSelectedSize() {
        return selectedFriends.size();
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only the Bundle form made by onSaveInstanceState is unpacked; any other state goes
        // straight to the parent.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            selectedFriends = (ArrayList) bundle.getSerializable("extra_friends_list");
            super.onRestoreInstanceState(bundle.getParcelable("extra_super_state"));
            restoreChips();
            updateButtons();
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    public void removeFriend(SelectableUser selectableUser) {
        // The chip is found by id cast to int, but the list entry is removed by equals, and only
        // if a chip was found. The buttons and fading view are updated either way.
        SelectedFriendChip findChipByFriendId = findChipByFriendId((int) selectableUser.getId());
        if (findChipByFriendId != null) {
            friendsContainer.removeView(findChipByFriendId);
            selectedFriends.remove(selectableUser);
        }
        updateButtons();
        updateFadingView();
    }

    public void setListener(FriendSelectionListener friendSelectionListener) {
        this.listener = friendSelectionListener;
    }

    public boolean isAnySpotLeft(int i) {
        // True while fewer than i friends are chosen, for example 4 chosen with i of 5 gives true
        // and 5 gives false.
        return Collections2.size(selectedFriends) < i;
    }

    /**
     * The activity implements this to react to chip taps, send and skip.
     */
    public interface FriendSelectionListener {
        void onFriendChipClicked(SelectableUser selectableUser);

        void onSendButtonClicked(ArrayList<SelectableUser> arrayList);

        void onSkipButtonClicked();
    }
}
