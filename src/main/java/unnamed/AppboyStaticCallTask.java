/*
 * Captures an Appboy instance and a flag so that Appboy.s can be called later with both, on
 * whatever thread runs this Runnable.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyStaticCallTask implements Runnable {
    public final Appboy appboy;
    public final boolean enabled;

    public AppboyStaticCallTask(Appboy appboy, boolean enabled) {
        this.appboy = appboy;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Appboy.s(this.appboy, this.enabled);
    }
}
