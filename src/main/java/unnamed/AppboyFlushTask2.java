/*
 * Runnable that keeps an Appboy instance and passes it to the static Appboy.K when run.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyFlushTask2 implements Runnable {

    public final Appboy appboy;

    public AppboyFlushTask2(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Appboy.K(this.appboy);
    }
}
