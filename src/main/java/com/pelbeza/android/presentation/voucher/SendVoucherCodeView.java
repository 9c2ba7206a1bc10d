/*
 * Screen operations for the voucher flow. The presenter calls the option, form, button, result and
 * refresh methods, and SendVoucherObserver calls only sendingVoucherFailed and
 * sendingVoucherSucceed.
 */
package com.pelbeza.android.presentation.voucher;

public interface SendVoucherCodeView {

    void showErrorSendingFailed();
    void showCodeIsValid();
    void showErrorVoucherCodeInvalid();
    void enableVoucherCodeOption();
    void disableVoucherCodeOption();
    void openSendVoucherCodeForm();
    void closeSendVoucherCodeForm();
    void disableSendButton();
    void enableSendButton();
    void refreshUserData();

    void sendingVoucherFailed();
    void sendingVoucherSucceed();
}
