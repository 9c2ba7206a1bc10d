/*
 * Runnable that reports a SKU details lookup: run copies the result's response code and debug
 * message into a new BillingOutcome and hands it, with the details list, to the owner's callback.
 */
package unnamed;

public final class SkuDetailsNotifier implements Runnable {
    public final SkuDetailsCallback owner;
    public final SkuDetailsLookup.Result request;

    public SkuDetailsNotifier(SkuDetailsCallback owner, SkuDetailsLookup.Result request) {
        super();
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        BillingOutcome.Builder builder = BillingOutcome.newBuilder();
        builder.setResponseCode(this.request.getResponseCode());
        builder.setDebugMessage(this.request.getDebugMessage());
        this.owner.callback.onSkuDetailsResponse(builder.build(), this.request.getSkuDetailsList());
    }
}
