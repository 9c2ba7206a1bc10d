package com.pelbeza.android.ui.loginregister;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.base_ui.validation.ValidableEditText;

import butterknife.internal.Utils;

public class LoginRegisterBaseFragment_ViewBinding implements Unbinder {
  private LoginRegisterBaseFragment target;

  private View facebookLoginView;
  private View googleLoginView;
  private View submitView;
  private View swapView;

  public LoginRegisterBaseFragment_ViewBinding(final LoginRegisterBaseFragment target, View source) {
    this.target = target;
    // findRequiredView is used for views the layout must contain. The others go through findView.
    target.mToolbar = Utils.findRequiredViewAsType(source, 2131232209, "field 'mToolbar'", Toolbar.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, 2131231284, "field 'mPasswordEditText'", ValidableEditText.class);
    target.mPhoneOrEmailLayout = Utils.findRequiredView(source, 2131231791, "field 'mPhoneOrEmailLayout'");
    View inc = Utils.findRequiredView(source, 2131231660, "field 'mFacebookLoginButton' and method 'onFacebookLoginClicked'");
    target.mFacebookLoginButton = inc;
    // A separate reference to the same view is kept so unbind can remove its listener after the
    // fragment field is nulled.
    facebookLoginView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$1(this, target));
    inc = Utils.findRequiredView(source, 2131232013, "field 'mGoogleLoginButton' and method 'onGoogleLoginClicked'");
    target.mGoogleLoginButton = inc;
    googleLoginView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$2(this, target));
    target.mFacebookFragmentView = Utils.findRequiredViewAsType(source, 2131231368, "field 'mFacebookFragmentView'", ViewGroup.class);
    target.mGooglePlusFragmentView = Utils.findRequiredViewAsType(source, 2131231449, "field 'mGooglePlusFragmentView'", ViewGroup.class);
    target.mProgressIndicator = Utils.findRequiredView(source, 2131231856, "field 'mProgressIndicator'");
    inc = Utils.findRequiredView(source, 2131230911, "field 'mSubmitButton' and method 'onSubmitButtonClicked'");
    target.mSubmitButton = Utils.findRequiredViewAsType(inc, 2131230911, "field 'mSubmitButton'", Button.class);
    submitView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$3(this, target));
    target.mFragmentRegisterFormTextView = Utils.findRequiredView(source, 2131231405, "field 'mFragmentRegisterFormTextView'");
    target.mKeyboardFocusView = Utils.findRequiredView(source, 2131231582, "field 'mKeyboardFocusView'");
    inc = Utils.findRequiredView(source, 2131232142, "field 'mSwapPhoneEmailButton' and method 'onClickSwapPhoneAndEmail'");
    target.mSwapPhoneEmailButton = Utils.findRequiredViewAsType(inc, 2131232142, "field 'mSwapPhoneEmailButton'", TextView.class);
    swapView = inc;
    inc.setOnClickListener(new LoginRegisterBaseFragment_ViewBinding$4(this, target));
  }

  @Override
  public void unbind() {
    LoginRegisterBaseFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a call that fails partway still counts as unbound.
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

    // Listeners are removed so the views no longer reference the fragment through them.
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
