/*
 * Assigns the info row's text view to its holder by id and clears it again on unbind.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class SelectableFriendsAdapter$InfoViewHolder_ViewBinding implements Unbinder {
    private SelectableFriendsAdapter$InfoViewHolder target;

    public SelectableFriendsAdapter$InfoViewHolder_ViewBinding(SelectableFriendsAdapter$InfoViewHolder target, View source) {
        this.target = target;

        // Throws, naming mInfoText, if the layout lacks this id or the view there is not a
        // TextView.
        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.share_screenshot_header_info_textview, "field 'mInfoText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first one already cleared target.
        SelectableFriendsAdapter$InfoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mInfoText = null;
    }
}
