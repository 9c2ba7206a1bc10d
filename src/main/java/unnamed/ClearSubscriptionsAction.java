/*
 * Wraps PurchaseRepository.clearSubscriptions as a zero-argument Kotlin function reference bound
 * to one repository; invoke runs the call and returns Unit, since a Function0 must return a value.
 */
package unnamed;

public final class ClearSubscriptionsAction extends FunctionReference implements Function0 {
    public ClearSubscriptionsAction(PurchaseRepository purchaseRepository) {
        super(0, purchaseRepository, PurchaseRepository.class, "clearSubscriptions", "clearSubscriptions()V", 0);
    }

    public final void invokeClearSubscriptions() {
        ((PurchaseRepository) this.b).clearSubscriptions();
    }

    @Override public Object invoke() {
        invokeClearSubscriptions();
        return Unit.a;
    }
}
