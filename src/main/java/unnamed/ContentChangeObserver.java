/*
 * Reacts to content changes delivered on the given handler by refreshing the owning ContentMonitor
 * and then notifying that monitor's listeners, in that order.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentMonitor owner;

    @Override
    public final void onChange(boolean selfChange) {
        owner.refresh();
        ContentMonitor.notifyListeners(owner);
    }

    public ContentChangeObserver(ContentMonitor owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }
}
