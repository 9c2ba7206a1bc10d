/*
 * Builds lookups on top of provider accessors. get returns null when no provider exists for the
 * type; otherwise it returns that provider's instance.
 */
package unnamed;

import java.util.Set;

public abstract class ComponentLocator implements ServiceRegistry {

  @Override public <T> Set<T> getAll(Class<T> type) {
    return getProviders(type).get();
  }

  @Override
  public <T> T get(Class<T> type) {
    ServiceProvider<T> provider = getProvider(type);
    if (provider == null) {
      return null;
    } else {
      return provider.get();
    }
  }
}
