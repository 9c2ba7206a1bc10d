/*
 * Click listener for the cancel button that calls the fragment's cancel, which dismisses the
 * dialog. Its debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.pelbeza.android.old_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendVoucherDialogFragment_ViewBinding$3 extends DebouncingOnClickListener {
  final SendVoucherDialogFragment_ViewBinding binding;

  final SendVoucherDialogFragment fragment;

  SendVoucherDialogFragment_ViewBinding$3(SendVoucherDialogFragment_ViewBinding binding,
      SendVoucherDialogFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View p0) {
    fragment.cancel();
  }
}
