/*
 * Runnable that holds an Appboy instance and a value callback and, when run, passes both to the
 * static Appboy.I call.
 */
package unnamed;

import com.appboy.Appboy;
import com.appboy.events.IValueCallback;

public final class AppboyCallbackRunnable implements Runnable {
    public final Appboy appboy;
    public final IValueCallback callback;

    public AppboyCallbackRunnable(Appboy appboy, IValueCallback iValueCallback) {
        this.appboy = appboy;
        this.callback = iValueCallback;
    }

    @Override
    public final void run() {
        Appboy.I(this.appboy, this.callback);
    }
}
