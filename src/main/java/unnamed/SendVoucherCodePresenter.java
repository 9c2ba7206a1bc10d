/*
 * Drives the voucher-code menu option and the send form of SendVoucherCodeView in response to
 * lifecycle, profile and input events. Sending runs the use case with a subscriber that wraps the
 * view, and the returned subscription is handed to addSubscription.
 */
package unnamed;

public class SendVoucherCodePresenter extends BasePresenter2 {
    public final SendVoucherUseCase sendVoucherCodeUseCase;
    public final SendVoucherCodeView view;

    public SendVoucherCodePresenter(wv1 compositeSubscription, SendVoucherCodeView sendVoucherCodeView, SendVoucherUseCase sendVoucherUseCase) {
        super(compositeSubscription);
        this.view = sendVoucherCodeView;
        this.sendVoucherCodeUseCase = sendVoucherUseCase;
    }

    public void onInvalidCode() {
        this.view.closeSendVoucherCodeForm();
        this.view.showErrorSendingFailed();
    }

    public void onProfileLoaded(boolean z) {
        if (z) {
            this.view.disableVoucherCodeOption();
        } else {
            this.view.enableVoucherCodeOption();
        }
    }

    public void onResume() {
        // The option stays disabled on resume until onProfileLoaded enables it for a false flag.
        this.view.disableVoucherCodeOption();
    }

    public void onSendButtonClicked(String str) {
        addSubscription(this.sendVoucherCodeUseCase.execute(new SendVoucherCodeSubscriber(this.view), new SendVoucherUseCase.SendVoucherArgument(new VoucherCode(str))));
    }

    public void onSendVoucherCodeFormUiReady() {
        // The send button starts disabled until onVoucherCodeTextChanged receives non-empty text.
        this.view.disableSendButton();
    }

    public void onSendVoucherCodeMenuOptionClicked() {
        this.view.openSendVoucherCodeForm();
    }

    public void onSuccessfulCode() {
        this.view.closeSendVoucherCodeForm();
        this.view.showCodeIsValid();
        this.view.refreshUserData();
    }

    public void onVoucherCodeTextChanged(String str) {
        // Only a zero-length string disables sending. Whitespace such as " " counts as text and
        // enables the button.
        if (str.isEmpty()) {
            this.view.disableSendButton();
        } else {
            this.view.enableSendButton();
        }
    }
}
