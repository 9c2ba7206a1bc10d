/*
 * Binds and releases WrittenCorrectionView's correction edit text, looking it up under the given
 * root view.
 */
package com.pelbeza.android.ui.help_others.correct;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.GreenCorrectionEditText;

import butterknife.internal.Utils;

public class WrittenCorrectionView_ViewBinding implements Unbinder {
  private WrittenCorrectionView target;

  public WrittenCorrectionView_ViewBinding(WrittenCorrectionView target, View source) {
    this.target = target;

    // Throws if the id is missing under source or if the view found is not a
    // GreenCorrectionEditText.
    target.mCorrectionEditText = Utils.findRequiredViewAsType(source, R.id.writting_correction_edittext, "field 'mCorrectionEditText'", GreenCorrectionEditText.class);
  }

  @Override
  public void unbind() {
    WrittenCorrectionView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCorrectionEditText = null;
  }
}
