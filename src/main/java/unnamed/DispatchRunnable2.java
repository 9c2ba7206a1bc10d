/*
 * Pairs a connection holder with an event, so that running the Runnable later hands the event's
 * payload to that holder's dispatch.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
  public final ServiceConnectionHolder target;
  public final DispatchEvent event;

  public DispatchRunnable2(ServiceConnectionHolder target, DispatchEvent event) {
    this.target = target;
    this.event = event;
  }

  @Override public final void run() {
    target.dispatch(event.payload);
  }
}
