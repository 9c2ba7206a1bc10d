/*
 * A singleton factory that creates a new CountingIdlingResource on every get or newInstance call,
 * while create always returns the shared INSTANCE.
 */
package unnamed;

public final class ComponentFactory implements v98<CountingIdlingResource> {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public static ComponentFactory create() {
        return INSTANCE;
    }

    public static CountingIdlingResource newInstance() {
        return new CountingIdlingResource();
    }

    @Override
    public CountingIdlingResource get() {
        return new CountingIdlingResource();
    }
}
