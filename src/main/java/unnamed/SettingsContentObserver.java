/*
 * ContentObserver whose every change notification, whatever selfChange says, leads to one call to
 * z46.g().
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public SettingsContentObserver(ContentObserverHost contentObserverHost, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        z46.g();
    }
}
