/*
 * Wraps an Appboy instance in a Runnable whose run hands that instance to the static Appboy.E.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyRunner implements Runnable {
    public final Appboy appboy;

    public AppboyRunner(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        Appboy.E(appboy);
    }
}
