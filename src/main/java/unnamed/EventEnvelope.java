/*
 * Holds one event's name, origin, parameter Bundle and timestamp, with a text form for logging.
 */
package unnamed;

import android.os.Bundle;

public final class EventEnvelope {
    public long timestamp;
    public String name;
    public String origin;
    public Bundle params;

    public EventEnvelope(String name, String origin, Bundle bundle, long timestamp) {
        this.name = name;
        this.origin = origin;
        // A null bundle becomes an empty Bundle, so params starts out non-null.
        this.params = bundle == null ? new Bundle() : bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String params = String.valueOf(this.params);
        // The fixed 21 is the length of the three labels: "origin=" is 7, ",name=" is 6 and
        // ",params=" is 8.
        StringBuilder sb = new StringBuilder(String.valueOf(origin).length() + 21 + String.valueOf(name).length() + String.valueOf(params).length());
        sb.append("origin=");
        sb.append(origin);
        sb.append(",name=");
        sb.append(name);
        sb.append(",params=");
        sb.append(params);
        return sb.toString();
    }
}
