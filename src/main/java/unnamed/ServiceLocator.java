/*
 * Looks up an ItemHandler typed by the class it is asked for.
 */
package unnamed;

public interface ServiceLocator {
    <T> ItemHandler<T> getProvider(Class<T> cls);
}
