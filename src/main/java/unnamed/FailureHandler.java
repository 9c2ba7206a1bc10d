/*
 * Forwards every onFailure exception, with the stored dispatcher, to bo.app.i4.a.
 */
package unnamed;

public final class FailureHandler implements bv6 {
    public final bo.app.q1 dispatcher;

    public FailureHandler(bo.app.q1 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onFailure(Exception exc) {
        bo.app.i4.a(this.dispatcher, exc);
    }
}
