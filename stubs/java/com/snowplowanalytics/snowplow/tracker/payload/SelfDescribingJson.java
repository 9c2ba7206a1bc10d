// Stand-in for the Snowplow tracker's self-describing JSON (com.snowplowanalytics.snowplow.tracker.payload): see Tracker.
package com.snowplowanalytics.snowplow.tracker.payload;

public class SelfDescribingJson {
    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    @Override
    public String toString() {
        return schema + " " + data;
    }
}
