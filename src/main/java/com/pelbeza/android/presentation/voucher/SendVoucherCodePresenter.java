/*
 * Drives the voucher-code screen. Resume and profile callbacks toggle the menu option, text
 * changes toggle the send button, and a send click wraps the raw text in a VoucherCode and runs
 * the use case. The result reaches the view through a SendVoucherObserver bound to the same view.
 * The subscription is handed to addSubscription from the base presenter, which was built with the
 * composite subscription. The presenter holds no screen state of its own and only tells the view
 * what to do.
 */
package com.pelbeza.android.presentation.voucher;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.voucher.VoucherCode;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;

public class SendVoucherCodePresenter extends BasePresenter {

    private final SendVoucherCodeUseCase sendVoucherCodeUseCase;
    private final SendVoucherCodeView view;

    public SendVoucherCodePresenter(PelbezaCompositeSubscription compositeSubscription, SendVoucherCodeView view, SendVoucherCodeUseCase sendVoucherCodeUseCase) {
        super(compositeSubscription);
        this.view = view;
        this.sendVoucherCodeUseCase = sendVoucherCodeUseCase;
    }

    /**
     * Turns the option off on every resume; only onProfileLoaded with false turns it back on.
     */
    public void onResume() {
        this.view.disableVoucherCodeOption();
    }

    public void onProfileLoaded(boolean voucherCodeOptionDisabled) {
        if (voucherCodeOptionDisabled) {
            this.view.disableVoucherCodeOption();
        } else {
            this.view.enableVoucherCodeOption();
        }
    }

    public void onSendVoucherCodeMenuOptionClicked() {
        this.view.openSendVoucherCodeForm();
    }

    public void onSendVoucherCodeFormUiReady() {
        this.view.disableSendButton();
    }

    /**
     * Empty text disables sending, while any non-empty text enables it, including text made only
     * of spaces. A null string throws here, because isEmpty is called on it.
     */
    public void onVoucherCodeTextChanged(String voucherCode) {
        if (voucherCode.isEmpty()) {
            this.view.disableSendButton();
        } else {
            this.view.enableSendButton();
        }
    }

    /**
     * Sends whatever text it is given; the send button, enabled only for non-empty text, is what
     * keeps empty codes out.
     */
    public void onSendButtonClicked(String code) {
        this.addSubscription(this.sendVoucherCodeUseCase.execute(
            new SendVoucherObserver(this.view),
            new SendVoucherCodeUseCase.InteractionArgument(new VoucherCode(code))
        ));
    }

    public void onInvalidCode() {
        this.view.closeSendVoucherCodeForm();
        this.view.showErrorVoucherCodeInvalid();
    }

    /**
     * Closes the form before showing the result, then asks the view to reload user data.
     */
    public void onSuccessfulCode() {
        this.view.closeSendVoucherCodeForm();
        this.view.showCodeIsValid();
        this.view.refreshUserData();
    }

}
