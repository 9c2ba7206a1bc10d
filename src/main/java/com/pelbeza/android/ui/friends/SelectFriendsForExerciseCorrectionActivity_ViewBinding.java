/*
 * ButterKnife binding that finds the activity's five views under a root view, assigns them to its
 * fields, and wires the clear button to onClearSearchBarButtonClicked. Every lookup is required,
 * so a missing id or a wrong view type fails at bind time with a message naming the field. unbind
 * reverses this once, nulling the fields and removing the click listener; a second call throws.
 */
package com.pelbeza.android.ui.friends;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.view.SelectedFriendsView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectFriendsForExerciseCorrectionActivity_ViewBinding implements Unbinder {
    private SelectFriendsForExerciseCorrectionActivity target;

    private View searchBarClearButtonView;

    public SelectFriendsForExerciseCorrectionActivity_ViewBinding(SelectFriendsForExerciseCorrectionActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SelectFriendsForExerciseCorrectionActivity_ViewBinding(final SelectFriendsForExerciseCorrectionActivity target, View source) {
        this.target = target;

        View view;
        target.mFriendsList = Utils.findRequiredViewAsType(source, R.id.select_friend_list, "field 'mFriendsList'", RecyclerView.class);
        target.mSelectedFriendsView = Utils.findRequiredViewAsType(source, R.id.select_friend_selected, "field 'mSelectedFriendsView'", SelectedFriendsView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.select_friend_loading_view, "field 'mLoadingView'", ProgressBar.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.select_friend_search_bar, "field 'mSearchBar'", EditText.class);
        // The clear button is found as a plain View first, so the same reference can be cast for
        // the field, kept for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.select_friend_search_bar_clear_button, "field 'mSearchBarClearButton' and method 'onClearSearchBarButtonClicked'");
        target.mSearchBarClearButton = Utils.castView(view, R.id.select_friend_search_bar_clear_button, "field 'mSearchBarClearButton'", ImageButton.class);
        searchBarClearButtonView = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks that come in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClearSearchBarButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectFriendsForExerciseCorrectionActivity target = this.target;
        // target doubles as the bound flag, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFriendsList = null;
        target.mSelectedFriendsView = null;
        target.mLoadingView = null;
        target.mSearchBar = null;
        target.mSearchBarClearButton = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        searchBarClearButtonView.setOnClickListener(null);
        searchBarClearButtonView = null;
    }
}
