/*
 * Immutable value holding an optional integer code, a required payload and a required priority,
 * with value-based equality against any Payload.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class Event<T> extends Payload<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    /**
     * The code may be null. The payload is checked before the priority, so when both are null the
     * message is "Null payload".
     */
    public Event(Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality goes through the Payload getters, so another Payload implementation with the
        // same code, payload and priority counts as equal.
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) obj;
        Integer num = this.code;
        if ((num == null ? other.getCode() == null : num.equals(other.getCode())) && this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.code;
        // Each field hash is XORed into a running value that is multiplied by 1000003, and int
        // overflow wraps. A null code counts as 0, giving ((0 ^ 1000003) * 1000003 ^ payloadHash)
        // * 1000003 ^ priorityHash.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
