/*
 * Defers a three-string storage query on the owner's service until call() runs, so the query can
 * be handed to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredQueryCallable implements Callable {
    public final Measurement owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DeferredQueryCallable(Measurement owner, String firstArg, String secondArg, String thirdArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        // prepare() runs before the query so the service is ready when its storage is read. The
        // service is looked up again for the query itself.
        Measurement.getService(this.owner).prepare();
        return Measurement.getService(this.owner).getStorage().query(this.firstArg, this.secondArg, this.thirdArg);
    }
}
