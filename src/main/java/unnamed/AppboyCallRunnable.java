/*
 * Captures an Appboy instance and a boolean so that running this Runnable later passes both,
 * unchanged, to the static Appboy.N.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyCallRunnable implements Runnable {
    public final Appboy appboy;
    public final boolean enabled;

    public AppboyCallRunnable(Appboy appboy, boolean enabled) {
        this.appboy = appboy;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Appboy.N(this.appboy, this.enabled);
    }
}
