/*
 * Thread factory with two shared instances that name new threads by kind: 0 gives
 * "UpdateListenerExecutor" and any other kind gives "AssetPackBackgroundExecutor".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory ASSET_PACK_BACKGROUND_FACTORY = new NamedThreadFactory(null);
    public static final ThreadFactory UPDATE_LISTENER_FACTORY = new NamedThreadFactory();
    public final int kind;

    public NamedThreadFactory() {
        kind = 0;
    }

    // The marker argument selects the asset pack background thread name.
    public NamedThreadFactory(byte[] marker) {
        // Only which constructor ran matters; the array's contents are never read.
        kind = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (kind != 0) {
            return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
