/*
 * Stateless factory singleton whose get, like newInstance, constructs a fresh ProvidedInstance on
 * every call rather than returning a cached one.
 */
package unnamed;

public final class InstanceFactory2 implements Factory3<ProvidedInstance> {
    public static final InstanceFactory2 INSTANCE = new InstanceFactory2();

    public static InstanceFactory2 create() {
        return INSTANCE;
    }

    public static ProvidedInstance newInstance() {
        return new ProvidedInstance();
    }

    @Override
    public ProvidedInstance get() {
        return newInstance();
    }
}
