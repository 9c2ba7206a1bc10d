/*
 * Captures an analytics event's name, key, value and timestamp so the call to target.V can be
 * deferred as a Runnable; run passes those fields in that order.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
  public final String name;
  public final String key;
  public final Object value;
  public final long timestamp;
  public final AnalyticsService target;

  public EventDispatchTask(AnalyticsService target, String name, String key, Object value, long timestamp) {
    this.target = target;
    this.name = name;
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    target.V(name, key, value, timestamp);
  }
}
