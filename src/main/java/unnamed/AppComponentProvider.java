/*
 * Declares a void call for a custom endpoint and a call that returns an ApplicationComponent.
 */
package unnamed;

public interface AppComponentProvider {
    void getApplicationComponentForCustomEndpoint();

    ApplicationComponent initDefaultGraph();
}
