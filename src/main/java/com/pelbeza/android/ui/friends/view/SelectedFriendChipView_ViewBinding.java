/*
 * Assigns the chip's name TextView from a source view by id and clears it again when unbinding.
 * The one-argument constructor uses the chip itself as the source.
 */
package com.pelbeza.android.ui.friends.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pelbeza.android.R;

public class SelectedFriendChipView_ViewBinding implements Unbinder {
  private SelectedFriendChipView target;

  public SelectedFriendChipView_ViewBinding(SelectedFriendChipView target) {
    this(target, target);
  }

  public SelectedFriendChipView_ViewBinding(SelectedFriendChipView target, View source) {
    this.target = target;

    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedFriendChipView target = this.target;
    // target is set to null just below, so a second call to unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
  }
}
