/*
 * Creates instances only from a DefaultCreationConfig: it builds a CreationSpec for the class, has
 * InstanceMaker create the object, and notifies the per-thread holder before returning it.
 */
package unnamed;

public class InstanceCreator {
    public boolean isSupported(Class<?> cls) {
        return InstanceMaker.typeSupport(cls).isSupported();
    }

    public <T> T createInstance(Class<T> cls, CreationConfig configuration) {
        if (DefaultCreationConfig.class.isInstance(configuration)) {
            CreationSpec<T> creator = ((DefaultCreationConfig) DefaultCreationConfig.class.cast(configuration)).build(cls);
            T obj = (T) InstanceMaker.create(creator);
            PerThreadHolder.get().onCreated(obj, creator);
            return obj;
        }
        // Any other configuration type is rejected, with its canonical class name in the message.
        throw new IllegalArgumentException(
                "Unexpected implementation of '" + configuration.getClass().getCanonicalName() + "'\nAt the moment, you cannot provide your own implementations of that class.");
    }
}
