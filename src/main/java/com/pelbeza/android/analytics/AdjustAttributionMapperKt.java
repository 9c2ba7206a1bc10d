package com.pelbeza.android.analytics;

import org.json.JSONObject;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

public final class AdjustAttributionMapperKt {
    /**
     * Returns an empty object when Adjust.getAttribution() yields null. Otherwise it always carries all seven
     * utm_ keys, with null fields sent as empty strings. For example, if only network is "x",
     * utm_source is "x" and the other six are "".
     */
    public static final JSONObject extractAttributionMap() {
        try {
            JSONObject map = new JSONObject();

            AdjustAttribution attribution = Adjust.getAttribution();

            if (attribution != null) {
                String source = attribution.network;
                map.put("utm_source", source != null ? source : "");

                String medium = attribution.trackerName;
                map.put("utm_medium", medium != null ? medium : "");

                String campaign = attribution.campaign;
                map.put("utm_campaign", campaign != null ? campaign : "");

                String group = attribution.adgroup;
                map.put("utm_group", group != null ? group : "");

                // The term is always sent empty
                map.put("utm_term", "");

                String content = attribution.creative;
                map.put("utm_content", content != null ? content : "");

                String id = attribution.trackerToken;
                map.put("utm_id", id != null ? id : "");
            }

            return map;
        } catch (Throwable thrown) {
            // Any failure, including JSONException, propagates unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
