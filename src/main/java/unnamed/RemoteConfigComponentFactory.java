/*
 * Shared, stateless ValueExtractor whose extract builds a value from a ServiceRegistry by
 * delegating to the RemoteConfigRegistrar lambda; getInstance returns the single instance.
 */
package unnamed;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RemoteConfigComponentFactory implements ValueExtractor {
  public static final RemoteConfigComponentFactory instance = new RemoteConfigComponentFactory();
  public static ValueExtractor getInstance() {
    return instance;
  }
  @Override public Object extract(ServiceRegistry container) {
    return RemoteConfigRegistrar._lambda$getComponents$0(container);
  }
}
