/*
 * Supplies one of four objects; which one is chosen by the constructor that was called, since only
 * the overload selected matters and the array argument's contents are not read. Types 0 and 1
 * build single-thread executors with different thread factories, type 2 builds a PrimaryObject and
 * type 3 a ProbabilityStore. Each get call creates a new instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorSupplier implements ValueSupplier {
    /**
     * Fixed at construction: 0 selects the disk executor, 1 the source executor, 2 PrimaryObject
     * and 3 ProbabilityStore.
     */
    public final int type;

    public ExecutorSupplier() {
        this.type = 0;
    }

    public ExecutorSupplier(byte[] bArr) {
        this.type = 1;
    }

    public ExecutorSupplier(char[] cArr) {
        this.type = 2;
    }

    public ExecutorSupplier(short[] sArr) {
        this.type = 3;
    }

    public static Executor createDiskExecutor() {
        // Each call starts a new single-thread pool that names its threads through
        // UPDATE_LISTENER_FACTORY.
        Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.UPDATE_LISTENER_FACTORY);
        Preconditions6.checkNotNull(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    public static Executor createSourceExecutor() {
        // Same as createDiskExecutor, but with ASSET_PACK_FACTORY as the thread factory.
        Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory.ASSET_PACK_FACTORY);
        Preconditions6.checkNotNull(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    public static PrimaryObject createPrimaryObject() {
        return new PrimaryObject();
    }

    public static ProbabilityStore createSecondaryObject() {
        return new ProbabilityStore();
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return createDiskExecutor();
            case 1:
                return createSourceExecutor();
            case 2:
                return createPrimaryObject();
            case 3:
                return createSecondaryObject();
            default:
                return createSecondaryObject();
        }
    }
}
