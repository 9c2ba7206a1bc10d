/*
 * Text watcher for the voucher field that forwards each change to the fragment's
 * onVoucherCodeTextChanged. The before-change and after-change hooks do nothing.
 */
package com.pelbeza.android.old_ui;

import android.text.Editable;
import android.text.TextWatcher;

class SendVoucherDialogFragment_ViewBinding$2 implements TextWatcher {
  final SendVoucherDialogFragment_ViewBinding binding;

  final SendVoucherDialogFragment fragment;

  SendVoucherDialogFragment_ViewBinding$2(SendVoucherDialogFragment_ViewBinding binding,
      SendVoucherDialogFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    // p0 is the field's whole current text, not just the changed span, so the fragment always
    // receives the full code.
    fragment.onVoucherCodeTextChanged(p0);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
