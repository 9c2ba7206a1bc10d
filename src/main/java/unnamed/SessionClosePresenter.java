/*
 * Closes a session by running SessionCloseUseCase with a SessionCloseSubscriber that receives the
 * view and the promotion holder. The resulting subscription is registered through the base
 * presenter, which was built with the given CompositeSubscription.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SessionClosePresenter extends BasePresenter2 {
    public final SessionCloseView view;
    public final SessionCloseUseCase sessionCloseUseCase;

    public final PromotionHolder promotionHolder;

    public SessionClosePresenter(CompositeSubscription compositeSubscription, SessionCloseView view, SessionCloseUseCase sessionCloseUseCase, PromotionHolder promotionHolder) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(sessionCloseUseCase, "sessionCloseUseCase");
        Intrinsics.checkNotNullParameter(promotionHolder, "promotionHolder");
        this.view = view;
        this.sessionCloseUseCase = sessionCloseUseCase;
        this.promotionHolder = promotionHolder;
    }

    public final void closeSession() {
        // Each call starts a new execution with a fresh subscriber and an empty
        // BaseInteractionArgument. Repeated calls are not merged.
        this.addSubscription(sessionCloseUseCase.execute(new SessionCloseSubscriber(view, promotionHolder), new BaseInteractionArgument()));
    }
}
