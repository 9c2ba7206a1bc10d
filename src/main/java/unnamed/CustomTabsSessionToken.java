/*
 * Identifies a custom tabs session by a callback binder, a PendingIntent or both, and the
 * constructor rejects the case where both are null. equals and hashCode use the PendingIntent when
 * present and fall back to the callback's binder only when it is absent, so the two methods agree.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;

public class CustomTabsSessionToken {
    public final ICustomTabsCallback callback;
    public final PendingIntent pendingIntent;

    public CustomTabsSessionToken(ICustomTabsCallback callback, PendingIntent pendingIntent) {
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        if (callback == null) {
            if (pendingIntent == null) {
                throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
            }
        }
    }

    /**
     * Returns null rather than throwing when there is no callback; requireBinder is the throwing
     * form.
     */
    public IBinder getBinder() {
        IBinder binder;
        if (this.callback != null) {
            binder = this.callback.asBinder();
        } else {
            binder = null;
        }
        return binder;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public final IBinder requireBinder() {
        if (this.callback != null) {
            return this.callback.asBinder();
        }
        throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if ((o instanceof CustomTabsSessionToken)) {
            CustomTabsSessionToken other = ((CustomTabsSessionToken) o);
            // Tokens that differ in whether they hold a PendingIntent are never equal, e.g. one
            // holding only a callback against one holding a PendingIntent.
            if ((!(this.pendingIntent == null ^ other.getPendingIntent() == null))) {
                if (this.pendingIntent == null) {
                    // Neither token has a PendingIntent here, so the constructor guarantees both
                    // have callbacks and requireBinder's check passes.
                    result = requireBinder().equals(other.requireBinder());
                } else {
                    result = this.pendingIntent.equals(other.getPendingIntent());
                }
                return result;
            } else {
                result = false;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        int hash;
        if (this.pendingIntent == null) {
            hash = requireBinder().hashCode();
        } else {
            hash = this.pendingIntent.hashCode();
        }
        return hash;
    }
}
