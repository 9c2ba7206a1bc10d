/*
 * Callbacks reporting a request's progress: loading, success or error.
 */
package unnamed;

public interface RequestStatusListener {
    void onRequestError();

    void onRequestLoading();

    void onRequestSuccess();
}
