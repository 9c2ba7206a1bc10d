/*
 * Wraps one Appboy instance as a Runnable, so that running it passes that instance to the static
 * Appboy.r call.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyFlushRunnable implements Runnable {
    public final Appboy appboy;

    public AppboyFlushRunnable(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        Appboy.r(this.appboy);
    }
}
