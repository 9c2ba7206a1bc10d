package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Backend contract that sends a request for a response and can decorate a KeyValueConfig.
 */
public interface TransportBackend {

  BackendResponse send(SendRequest request);

  KeyValueConfig decorate(KeyValueConfig eventInternal);
}
