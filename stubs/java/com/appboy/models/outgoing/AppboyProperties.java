// Stand-in for the Appboy (Braze) SDK's event properties (com.appboy.models.outgoing): see Appboy.
package com.appboy.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppboyProperties {
    private final Map<String, String> properties = new LinkedHashMap<>();

    public AppboyProperties addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
