/*
 * Click listener that forwards each click on the Facebook login view to onFacebookLoginClicked on
 * the fragment it was built with.
 */
package com.pelbeza.android.ui.loginregister;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterBaseFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final LoginRegisterBaseFragment_ViewBinding binding;
  final LoginRegisterBaseFragment target;

  LoginRegisterBaseFragment_ViewBinding$1(LoginRegisterBaseFragment_ViewBinding binding, LoginRegisterBaseFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Called through ButterKnife's debouncing, so a tap that closely follows the previous one is
   * dropped.
   */
  @Override
  public void doClick(View view) {
    target.onFacebookLoginClicked();
  }
}
