/*
 * A shared single-instance ValueExtractor that passes the service registry to a static
 * FirebaseInstallationsRegistrar method and returns its result unchanged.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class InstallationsComponentFactory implements ValueExtractor {
    public static final InstallationsComponentFactory INSTANCE = new InstallationsComponentFactory();

    public static ValueExtractor getInstance() {
        return INSTANCE;
    }

    @Override
    public Object extract(ServiceRegistry serviceRegistry) {
        return FirebaseInstallationsRegistrar._lambda$getComponents$0(serviceRegistry);
    }
}
