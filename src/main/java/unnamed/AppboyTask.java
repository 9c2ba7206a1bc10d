/*
 * Runnable that holds one Appboy instance and, when run, passes it to the static Appboy.M call.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyTask implements Runnable {
    public final Appboy appboy;

    public AppboyTask(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        Appboy.M(this.appboy);
    }
}
