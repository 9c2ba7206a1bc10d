/*
 * Base for controllers that register with their host on construction and must be initialized
 * exactly once. initialize runs the subclass hook, notifies the host and then sets the flag; a
 * second call throws.
 */
package unnamed;

public abstract class Initializable extends BaseController {
    public boolean initialized;

    public Initializable(ControllerHost controllerHost) {
        super(controllerHost);
        host.register(this);
    }

    public final void initialize() {
        // The flag is set only after onInitialize and the host notification return, so if either
        // one throws, the component stays uninitialized and a later call can run again.
        if (!this.initialized) {
            onInitialize();
            host.onComponentInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();
}
