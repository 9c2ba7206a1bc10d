// Stand-in for the Snowplow tracker's self-describing event (com.snowplowanalytics.snowplow.tracker.events): see Tracker.
package com.snowplowanalytics.snowplow.tracker.events;

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

public class SelfDescribing {
    private final SelfDescribingJson eventData;

    private SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return String.valueOf(eventData);
    }

    public static class Builder {
        private SelfDescribingJson eventData;

        public Builder eventData(SelfDescribingJson eventData) {
            this.eventData = eventData;
            return this;
        }

        /**
         * No check here that eventData was set; the tracker's builder rejects a null payload.
         */
        public SelfDescribing build() {
            return new SelfDescribing(eventData);
        }
    }
}
