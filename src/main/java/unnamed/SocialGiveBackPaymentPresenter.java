/*
 * Presenter that checks a payment result for an order. checkResult runs the upload use case with
 * the order id, reports through an observer that wraps the view, and hands the resulting
 * subscription to the base presenter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SocialGiveBackPaymentPresenter extends BasePresenter {
    public final WeChatPayResultView view;
    public final WeChatPayUploadUseCase weChatPayUploadUseCase;

    public SocialGiveBackPaymentPresenter(CompositeSubscription compositeSubscription, WeChatPayResultView view, WeChatPayUploadUseCase weChatPayUploadUseCase) {
        super(compositeSubscription);
        // Java requires the super call first, so the composite reaches the base class before its
        // null check runs.
        Intrinsics.checkNotNullParameter(compositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(weChatPayUploadUseCase, "weChatPayUploadUseCase");
        this.view = view;
        this.weChatPayUploadUseCase = weChatPayUploadUseCase;
    }

    public final void checkResult(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        addSubscription(this.weChatPayUploadUseCase.execute(new WeChatPayResultObserver(this.view), new WeChatPayUploadUseCase.Arguments(orderId)));
    }
}
