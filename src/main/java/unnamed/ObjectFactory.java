/*
 * Acts as a factory singleton: create always returns the shared instance, while get and
 * newInstance each build a new ObjectHolder on every call.
 */
package unnamed;

public final class ObjectFactory implements Factory3<ObjectHolder> {
    public static final ObjectFactory instance = new ObjectFactory();

    public static ObjectFactory create() {
        return instance;
    }

    public static ObjectHolder newInstance() {
        return new ObjectHolder();
    }

    @Override
    public ObjectHolder get() {
        return new ObjectHolder();
    }
}
