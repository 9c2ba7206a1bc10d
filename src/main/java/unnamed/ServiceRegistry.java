/*
 * Looks up services by class, either directly or through a ProviderHandle, as a single service or
 * as a set.
 */
package unnamed;

import java.util.Set;

public interface ServiceRegistry {
    <T> ProviderHandle<T> getProvider(Class<T> clz);

    <T> ProviderHandle<Set<T>> getProviders(Class<T> clz);

    <T> Set<T> getAll(Class<T> clz);

    <T> T get(Class<T> clz);
}
