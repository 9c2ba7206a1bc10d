/*
 * On any change, sets the change flag from PhenotypeFlagPatterns to true. The handler argument is
 * never used, because super receives null.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {
	public SettingsChangeObserver(Handler handler) {
		super(null);
	}

	@Override
	public final void onChange(boolean selfChange) {
		PhenotypeFlagPatterns.getChangeFlag().set(true);
    }
}
