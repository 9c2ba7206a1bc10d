/*
 * Looks up the two text views of an inactive level row and stores them in the item's fields.
 * unbind clears those fields, and any call after the first throws IllegalStateException.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class LevelResultView$LevelInactiveItem_ViewBinding implements Unbinder {
    private LevelResultView$LevelInactiveItem inactiveItem;

    public LevelResultView$LevelInactiveItem_ViewBinding(LevelResultView$LevelInactiveItem levelInactiveItem, View view) {
        this.inactiveItem = levelInactiveItem;
        // Each lookup throws if the id is absent from the view or is not a TextView; the quoted
        // field name appears in that error.
        levelInactiveItem.mId = Utils.findRequiredViewAsType(view, R.id.level_inactive_id, "field 'mId'", TextView.class);
        levelInactiveItem.mTitle = Utils.findRequiredViewAsType(view, R.id.level_inactive_title, "field 'mTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LevelResultView$LevelInactiveItem levelInactiveItem = this.inactiveItem;
        if (levelInactiveItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the item reference before the fields is what lets the check above reject a
        // second unbind.
        this.inactiveItem = null;
        levelInactiveItem.mId = null;
        levelInactiveItem.mTitle = null;
    }
}
