/*
 * Extends the base fragment binding with a click handler on the social view, which onSocialClicked
 * receives.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCorrectionsFragment_ViewBinding extends UserExercisesCorrectionsBaseFragment_ViewBinding {
  private UserCorrectionsFragment target;

  private View viewSocial;

  public UserCorrectionsFragment_ViewBinding(final UserCorrectionsFragment target, View source) {
    // The base binding sets up the inherited fields before this class adds its own listener.
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.social, "method 'onSocialClicked'");
    viewSocial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocialClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the base binding is touched; this class's listener is
    // removed before the base unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSocial.setOnClickListener(null);
    viewSocial = null;

    super.unbind();
  }
}
