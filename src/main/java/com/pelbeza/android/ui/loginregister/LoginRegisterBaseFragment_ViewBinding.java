/*
 * Binds the fragment's views and click handlers from an inflated layout and releases them on
 * unbind. ButterKnife.bind in the fragment's onCreateView builds this object. The constructor
 * looks up each required view by id and assigns it to the fragment's field. For the four clickable
 * views it also attaches a forwarding listener and keeps the view, so that unbind can detach it
 * later. unbind clears the target first, so a second call throws; it then nulls all twelve view
 * fields and removes the four listeners.
 */
package com.pelbeza.android.ui.loginregister;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import butterknife.internal.Utils;

public class LoginRegisterBaseFragment_ViewBinding implements Unbinder {
  private LoginRegisterBaseFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View facebookLoginView;
  private View googleLoginView;
  private View submitView;
  private View swapView;

  public LoginRegisterBaseFragment_ViewBinding(final LoginRegisterBaseFragment target, View source) {
    this.target = target;
    // findRequiredView throws IllegalStateException, with the description text in the message,
    // when an id is missing, so every layout a subclass returns must contain all twelve ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", ValidableEditText.class);
    target.mPhoneOrEmailLayout = Utils.findRequiredView(source, R.id.phone_or_email_view, "field 'mPhoneOrEmailLayout'");
    View inc = Utils.findRequiredView(source, R.id.facebook_login, "field 'mFacebookLoginButton' and method 'onFacebookLoginClicked'");
    target.mFacebookLoginButton = inc;
    facebookLoginView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$1(this, target));
    inc = Utils.findRequiredView(source, R.id.google_login, "field 'mGoogleLoginButton' and method 'onGoogleLoginClicked'");
    target.mGoogleLoginButton = inc;
    googleLoginView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$2(this, target));
    target.mFacebookFragmentView = Utils.findRequiredViewAsType(source, R.id.facebook_fragment_container, "field 'mFacebookFragmentView'", ViewGroup.class);
    target.mGooglePlusFragmentView = Utils.findRequiredViewAsType(source, R.id.google_plus_fragment_container, "field 'mGooglePlusFragmentView'", ViewGroup.class);
    target.mProgressIndicator = Utils.findRequiredView(source, R.id.progress_loading, "field 'mProgressIndicator'");
    inc = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onSubmitButtonClicked'");
    // The submit view is cast by looking up its own id starting from itself, which returns that
    // same view typed as a Button.
    target.mSubmitButton = Utils.findRequiredViewAsType(inc, R.id.submit_button, "field 'mSubmitButton'", Button.class);
    submitView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$3(this, target));
    target.mFragmentRegisterFormTextView = Utils.findRequiredView(source, R.id.register_form_textview, "field 'mFragmentRegisterFormTextView'");
    target.mKeyboardFocusView = Utils.findRequiredView(source, R.id.keyboard_focus_view, "field 'mKeyboardFocusView'");
    inc = Utils.findRequiredView(source, R.id.phone_or_email_swap_btn, "field 'mSwapPhoneEmailButton' and method 'onClickSwapPhoneAndEmail'");
    target.mSwapPhoneEmailButton = Utils.findRequiredViewAsType(inc, R.id.phone_or_email_swap_btn, "field 'mSwapPhoneEmailButton'", TextView.class);
    swapView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$4(this, target));
  }

  @Override
  public void unbind() {
    LoginRegisterBaseFragment target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so this check fails on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPasswordEditText = null;
    target.mPhoneOrEmailLayout = null;
    target.mFacebookLoginButton = null;
    target.mGoogleLoginButton = null;
    target.mFacebookFragmentView = null;
    target.mGooglePlusFragmentView = null;
    target.mProgressIndicator = null;
    target.mSubmitButton = null;
    target.mFragmentRegisterFormTextView = null;
    target.mKeyboardFocusView = null;
    target.mSwapPhoneEmailButton = null;

    // Listeners are detached so the views stop holding references back to the fragment.
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    swapView.setOnClickListener(null);
    swapView = null;

  }
}
