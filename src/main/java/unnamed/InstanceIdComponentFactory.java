/*
 * Shared singleton extractor. On each extract call it fetches FirebaseInstanceId from the given
 * registry and wraps it in the Registrar internal adapter.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class InstanceIdComponentFactory implements ValueExtractor {
    public static final ValueExtractor componentFactory = new InstanceIdComponentFactory();

    @Override // unnamed.ValueExtractor
    public final Object extract(ServiceRegistry serviceRegistry) {
        return new Registrar.FIIDInternalAdapter(serviceRegistry.get(FirebaseInstanceId.class));
    }
}
