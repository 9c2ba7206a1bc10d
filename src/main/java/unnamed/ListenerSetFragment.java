/*
 * Fragment base that keeps observable callbacks in a set in insertion order; adding one that is
 * already present changes nothing, and addListener returns false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerSetFragment<S> extends Fragment {
    public final LinkedHashSet<ObservableCallback<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(ObservableCallback<S> observableCallback) {
        return this.listeners.add(observableCallback);
    }

    public void clearListeners() {
        this.listeners.clear();
    }
}
