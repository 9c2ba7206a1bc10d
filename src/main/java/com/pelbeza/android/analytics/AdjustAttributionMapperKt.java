package com.pelbeza.android.analytics;

import org.json.JSONObject;

import unnamed.bgp;
import unnamed.bgq;

public final class AdjustAttributionMapperKt {
    /**
     * Returns an empty object when bgp.qn() yields null. Otherwise it always carries all seven
     * utm_ keys, with null fields sent as empty strings. For example, if only aws is "x",
     * utm_source is "x" and the other six are "".
     */
    public static final JSONObject extractAttributionMap() {
        try {
            JSONObject map = new JSONObject();

            bgq attribution = bgp.qn();

            if (attribution != null) {
                String source = attribution.aws;
                map.put("utm_source", source != null ? source : "");

                String medium = attribution.awt;
                map.put("utm_medium", medium != null ? medium : "");

                String campaign = attribution.awu;
                map.put("utm_campaign", campaign != null ? campaign : "");

                String group = attribution.awv;
                map.put("utm_group", group != null ? group : "");

                // The term is always sent empty
                map.put("utm_term", "");

                String content = attribution.aww;
                map.put("utm_content", content != null ? content : "");

                String id = attribution.awm;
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
