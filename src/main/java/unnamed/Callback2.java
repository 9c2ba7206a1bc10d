/*
 * Single-method callback that receives an Event through onEvent.
 */
package unnamed;

public interface Callback2 {

    void onEvent(Event event);

}
