// Stand-in for the Snowplow tracker's subject (com.snowplowanalytics.snowplow.tracker): see Tracker.
package com.snowplowanalytics.snowplow.tracker;

public class Subject {
    volatile String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
