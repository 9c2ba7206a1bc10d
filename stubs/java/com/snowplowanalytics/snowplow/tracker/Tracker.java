// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow.tracker). The served
// tracker must be set up with a collector endpoint, which this app has none of; here the one
// tracker logs each self-describing event with its subject's user id.
package com.snowplowanalytics.snowplow.tracker;

import android.util.Log;

import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;

public class Tracker {
    private static final Tracker instance = new Tracker();
    private final Subject subject = new Subject();

    public static Tracker instance() {
        return instance;
    }

    public Subject getSubject() {
        return subject;
    }

    public void track(SelfDescribing event) {
        Log.i("Snowplow", "track " + event + " uid=" + subject.userId);
    }
}
