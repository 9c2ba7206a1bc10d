/*
 * Single-method callback that receives the transport context, the key-value configuration and the
 * action context together.
 */
package unnamed;

public interface ActionHandler {

    void handle(TransportContext transportContext, KeyValueConfig keyValueConfig, ActionContext actionContext);

}
