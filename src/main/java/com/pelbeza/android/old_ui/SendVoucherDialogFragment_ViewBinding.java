/*
 * Binds SendVoucherDialogFragment to its inflated view. It looks up the submit button, voucher
 * field and cancel button, assigns the first two to the fragment's fields, and attaches click
 * listeners and a text watcher. Each bound view is kept in a field so unbind can detach its
 * listener. unbind then clears the fragment's fields and may run only once.
 */
package com.pelbeza.android.old_ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class SendVoucherDialogFragment_ViewBinding implements Unbinder {
  private SendVoucherDialogFragment target;

  private View view2131232120;

  private View view2131231330;

  private TextWatcher view2131231330TextWatcher;

  private View view2131230928;

  public SendVoucherDialogFragment_ViewBinding(SendVoucherDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.dialog_send_voucher_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = view;
    view2131232120 = view;
    view.setOnClickListener(new SendVoucherDialogFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.payment_voucher_field, "field 'mVoucherEditText' and method 'onVoucherCodeTextChanged'");
    // castView fails if the found view is not an EditText.
    target.mVoucherEditText = Utils.castView(view, R.id.payment_voucher_field, "field 'mVoucherEditText'", EditText.class);
    view2131231330 = view;
    // The watcher instance is stored so unbind can remove exactly this one.
    view2131231330TextWatcher = new SendVoucherDialogFragment_ViewBinding$2(this, target);
    ((TextView) view).addTextChangedListener(view2131231330TextWatcher);
    view = Utils.findRequiredView(source, R.id.dialog_send_voucher_cancel_button, "method 'cancel'");
    view2131230928 = view;
    view.setOnClickListener(new SendVoucherDialogFragment_ViewBinding$3(this, target));
  }

  @Override
  public void unbind() {
    SendVoucherDialogFragment target = this.target;
    // A nulled target marks the binding as cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
    target.mVoucherEditText = null;

    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    ((TextView) view2131231330).removeTextChangedListener(view2131231330TextWatcher);
    view2131231330TextWatcher = null;
    view2131231330 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
  }
}
