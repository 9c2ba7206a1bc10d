/*
 * Factory with one shared instance from create(); each get() call builds a new ProvidedInstance
 * through newInstance, so callers of get() do not share an instance.
 */
package unnamed;

public final class ProvidedInstanceFactory implements Factory3<ProvidedInstance> {
    public static final ProvidedInstanceFactory INSTANCE;

    static {
        INSTANCE = new ProvidedInstanceFactory();
    }

    public ProvidedInstanceFactory() {
        super();
    }

    public static ProvidedInstanceFactory create() {
        return ProvidedInstanceFactory.INSTANCE;
    }

    public static ProvidedInstance newInstance() {
        return new ProvidedInstance();
    }

    @Override
    public ProvidedInstance get() {
        return ProvidedInstanceFactory.newInstance();
    }
}
