/*
 * Keeps a single state value of type T and pushes it to registered listeners, starting and
 * stopping the subclass's monitoring as listeners arrive and leave. Adding the first listener
 * reads a fresh state with readState and calls onActive, and removing the last listener calls
 * onInactive. setState stores a new value and notifies every listener registered at that moment,
 * skipping values equal to the current one. The state and the listener set are read and changed
 * only while holding lock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger3.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public T state;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet keeps registration order and rejects duplicates, so adding the same listener
     * twice is ignored and sends it no second callback.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet();

    public ConstraintTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public abstract T readState();

    public abstract void onActive();

    public abstract void onInactive();

    public void addListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.add(listener)) {
                // The size is 1 only right after the first listener joins, so state is re-read and
                // onActive runs once for each period with listeners.
                if (this.listeners.size() == 1) {
                    this.state = readState();
                    Logger3.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), this.state));
                    onActive();
                }
                // Each newly added listener is sent the current state straight away, so it does
                // not have to wait for the next change.
                listener.onConstraintChanged(this.state);
            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                onInactive();
            }
        }
    }

    public void setState(T newState) {
        synchronized (this.lock) {
            T t = this.state;
            // An identical reference returns early, and equals catches equal values. A null
            // newState replacing a non-null state still counts as a change, because t.equals(null)
            // is false.
            if (t != newState) {
                if (t != null) {
                    if (t.equals(newState)) {
                        return;
                    }
                }
                this.state = newState;
                // notify a copy so listeners may unregister while being notified
                ArrayList<ConstraintListener<T>> listenersList = new ArrayList<>(this.listeners);
                for (ConstraintListener<T> listener : listenersList) {
                    listener.onConstraintChanged(this.state);
                }
            }
        }
    }
}
