/*
 * Connects RegisterFragment's bound fields to views in the inflated layout and wires the opt-in
 * row click to onSignMeUpAreaClicked. The base binding runs first in the constructor and last in
 * unbind, wrapping this class's own fields.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.validation.ValidableEditText;
import com.pelbeza.android.ui.loginregister.LoginRegisterBaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterFragment_ViewBinding extends LoginRegisterBaseFragment_ViewBinding {
  private RegisterFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's fields are cleared.
   */
  private View emailSignMeUpLayoutView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a missing or wrongly typed view fails here rather than later as
    // a null field.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.register_name_edittext, "field 'mNameEditText'", ValidableEditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.register_password_edittext, "field 'mPasswordEditText'", ValidableEditText.class);
    target.mTermsAndConditionsView = Utils.findRequiredViewAsType(source, R.id.register_term_condition, "field 'mTermsAndConditionsView'", TextView.class);
    target.mInstaRegisterDebug = Utils.findRequiredViewAsType(source, R.id.insta_debug, "field 'mInstaRegisterDebug'", TextView.class);
    target.mEmailSignMeUp = Utils.findRequiredViewAsType(source, R.id.register_email_signup, "field 'mEmailSignMeUp'", Switch.class);
    view = Utils.findRequiredView(source, R.id.register_email_signup_layout, "field 'mEmailSignMeUpLayout' and method 'onSignMeUpAreaClicked'");
    target.mEmailSignMeUpLayout = view;
    emailSignMeUpLayoutView = view;
    // Butterknife's debouncing listener drops rapid repeat taps, so one quick double tap does not
    // toggle the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignMeUpAreaClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mPasswordEditText = null;
    target.mTermsAndConditionsView = null;
    target.mInstaRegisterDebug = null;
    target.mEmailSignMeUp = null;
    target.mEmailSignMeUpLayout = null;

    emailSignMeUpLayoutView.setOnClickListener(null);
    emailSignMeUpLayoutView = null;

    super.unbind();
  }
}
