/*
 * Looks up the level list and its scroll view inside source and stores them in a LevelResultView.
 * unbind clears both fields and throws IllegalStateException if it is called again.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class LevelResultView_ViewBinding implements Unbinder {
  private LevelResultView target;

  public LevelResultView_ViewBinding(LevelResultView target, View source) {
    this.target = target;

    target.mLevelsList = Utils.findRequiredViewAsType(source, R.id.levels_list, "field 'mLevelsList'", LinearLayout.class);
    // The scroll view is kept as a plain View, since only focus and touch handling are set on it.
    target.mScrollView = Utils.findRequiredView(source, R.id.level_scrollview, "field 'mScrollView'");
  }

  @Override
  public void unbind() {
    LevelResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelsList = null;
    target.mScrollView = null;
  }
}
