/*
 * Looks up the two text views of an active level row and stores them in the item's fields. unbind
 * clears those fields, and a second call throws IllegalStateException.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class LevelResultView$LevelActiveItem_ViewBinding implements Unbinder {
    private LevelResultView$LevelActiveItem activeItem;

    public LevelResultView$LevelActiveItem_ViewBinding(LevelResultView$LevelActiveItem levelActiveItem, View view) {
        this.activeItem = levelActiveItem;
        // Throws if either id is missing from the view or is not a TextView; the quoted text names
        // the field in that error.
        levelActiveItem.mId = Utils.findRequiredViewAsType(view, R.id.level_active_id, "field 'mId'", TextView.class);
        levelActiveItem.mTitle = Utils.findRequiredViewAsType(view, R.id.level_active_title, "field 'mTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LevelResultView$LevelActiveItem levelActiveItem = this.activeItem;
        if (levelActiveItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The item reference is cleared first, which is what makes any later unbind fail.
        this.activeItem = null;
        levelActiveItem.mId = null;
        levelActiveItem.mTitle = null;
    }
}
