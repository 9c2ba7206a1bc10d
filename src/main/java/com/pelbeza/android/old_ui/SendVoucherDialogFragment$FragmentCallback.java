package com.pelbeza.android.old_ui;

/**
 * The host activity must implement this, because onAttach casts its context to this type.
 */
public interface SendVoucherDialogFragment$FragmentCallback {

    void onVoucherSubmitted(String voucher);

    void onFormViewCreated();

    void onVoucherCodeTextChanged(String value);
}
