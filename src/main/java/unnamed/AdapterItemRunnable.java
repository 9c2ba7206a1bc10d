/*
 * Holds a card adapter and a position, so that a later run() passes that position to the adapter's
 * b method.
 */
package unnamed;

import com.appboy.ui.contentcards.AppboyCardAdapter;

public final class AdapterItemRunnable implements Runnable {
    public final AppboyCardAdapter adapter;
    public final int position;

    public AdapterItemRunnable(AppboyCardAdapter appboyCardAdapter, int i) {
        this.adapter = appboyCardAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        this.adapter.b(this.position);
    }
}
