/*
 * Runnable that, when run, asks the Appboy SDK to flush pending data for the instance it was
 * given.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyFlushTask implements Runnable {
    public final Appboy appboy;

    public AppboyFlushTask(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        Appboy.flushPendingData(this.appboy);
    }
}
