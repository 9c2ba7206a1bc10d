package unnamed;

import com.facebook.GraphRequest;

public interface GraphRequestHandler {
    /**
     * A single method, so a lambda can implement it.
     */
    void onRequest(GraphRequest request);
}
