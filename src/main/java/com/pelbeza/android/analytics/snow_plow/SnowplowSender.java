/*
 * Sends one analytics event per call through the Snowplow tracker returned by Tracker.instance().
 * sendEvent first builds the event payload from a copy of the caller's data, using the
 * userMetadataRetriever inherited from BaseTrackerSender. It then stores the "user_id" entry on
 * the tracker's subject and only after that tracks the event.
 */
package com.pelbeza.android.analytics.snow_plow;

import com.pelbeza.android.analytics.BaseTrackerSender;
import com.pelbeza.android.analytics.UserMetadataRetriever;

import java.util.HashMap;
import java.util.Map;

import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

public class SnowplowSender extends BaseTrackerSender {

    public SnowplowSender(UserMetadataRetriever userMetadataRetriever) {
        super(userMetadataRetriever);
    }

    @Override
    public void sendEvent(String eventName, Map<String, String> customData) {
        // The payload is built before the user id is applied; neither step changes customData,
        // because buildEvent hands the retriever a copy.
        SelfDescribingJson event = buildEvent(eventName, customData);
        // If customData has no "user_id" key, get returns null and null is passed to setUserId.
        applyUserId(customData);

        getTracker().track(SelfDescribing.builder().eventData(event).build());
    }

    private SelfDescribingJson buildEvent(String eventName, Map<String, String> customData) {
        // Copying into a new HashMap means the retriever gets its own mutable map and the caller's
        // map is never touched.
        Map<String, Object> snowPlowEventData = userMetadataRetriever.getSnowPlowEventData(eventName, new HashMap<>(customData));
        // The retriever's map is wrapped under one fixed Iglu schema, so every event from this
        // sender shares that schema.
        return new SelfDescribingJson("iglu:com.pelbeza/standard_event/jsonschema/1-0-0", snowPlowEventData);
    }

    private void applyUserId(Map<String, String> customData) {
        getTrackerUser().setUserId(customData.get("user_id"));
    }

    private Tracker getTracker() {
        return Tracker.instance();
    }

    private Subject getTrackerUser() {
        return getTracker().getSubject();
    }
}
