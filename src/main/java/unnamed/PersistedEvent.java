/*
 * Immutable value holding an event, its transport context and a numeric id, with value-based
 * equals, hashCode and toString. The constructor rejects a null context or event with a
 * NullPointerException, so the other methods can dereference them freely.
 */
package unnamed;

public final class PersistedEvent extends EventBase {

  public final long id;
  public final TransportContext transportContext;
  public final KeyValueConfig event;

  public PersistedEvent(long id, TransportContext transportContext,
      KeyValueConfig event) {
    this.id = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public KeyValueConfig getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any EventBase, not only PersistedEvent, through its getters.
    if (o instanceof EventBase) {
      EventBase that = (EventBase) o;
      return (this.id == that.getId())
           && (this.transportContext.equals(that.getTransportContext()))
           && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, the way Long.hashCode
    // does; for example, id 1 contributes 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
         + "id=" + id + ", "
         + "transportContext=" + transportContext + ", "
         + "event=" + event
        + "}";
  }

}
