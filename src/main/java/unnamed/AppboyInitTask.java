/*
 * Runnable that, when run, passes its stored Appboy instance and Activity to the static Appboy.v
 * call.
 */
package unnamed;

import android.app.Activity;

import com.appboy.Appboy;

public final class AppboyInitTask implements Runnable {
    public final Appboy appboy;
    public final Activity activity;

    public AppboyInitTask(Appboy appboy, Activity activity) {
        this.appboy = appboy;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Appboy.v(this.appboy, this.activity);
    }
}
