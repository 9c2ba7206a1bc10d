/*
 * Lazily creates a LifecycleRegistry owned by this object. Only getLifecycle and
 * ensureLifecycleRegistry create it, so handleLifecycleEvent and setCurrentState need one of them
 * called first, or the null field throws.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public class LifecycleHolder implements LifecycleOwner {

    public LifecycleRegistry lifecycleRegistry = null;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.i(event);
    }

    public void ensureLifecycleRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    public boolean hasLifecycleRegistry() {
        return lifecycleRegistry != null;
    }

    public void setCurrentState(Lifecycle.State state) {
        lifecycleRegistry.p(state);
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureLifecycleRegistry();
        return lifecycleRegistry;
    }

}
