package unnamed;

import android.content.Context;

/**
 * Base receiver whose receive hook does nothing and which is enabled by default.
 */
public abstract class BaseReceiver extends BaseGlideModule implements ReceiverListener {
    /**
     * Always true here; a subclass overrides it to disable itself.
     */
    public boolean isEnabled() {
        return true;
    }

    @Override
    public  void onReceive(final Context context, final ReceiverIntent registry) {

    }
}
