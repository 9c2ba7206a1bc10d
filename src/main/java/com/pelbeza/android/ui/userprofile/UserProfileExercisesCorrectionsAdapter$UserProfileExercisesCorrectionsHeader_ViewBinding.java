/*
 * Looks up the header's text view by id and stores it in the header holder; the view must exist
 * and be a TextView. unbind clears that field and refuses a second call.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader_ViewBinding
    implements Unbinder {
  private UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader target;

  public UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader_ViewBinding(
      UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader target,
      View source) {
    this.target = target;

    target.mHeaderTextView =
        Utils.findRequiredViewAsType(source, R.id.item_header_text_view, "field 'mHeaderTextView'",
            TextView.class);
  }

  @Override
  public void unbind() {
    UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader target = this.target;
    // target is nulled on the first unbind, so calling it again throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
  }
}
