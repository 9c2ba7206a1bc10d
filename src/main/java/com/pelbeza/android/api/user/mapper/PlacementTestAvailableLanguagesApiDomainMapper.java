/*
 * Converts the API's map of language code to availability flag into a map keyed by Language,
 * resolving each key with Language.Companion.fromString. A null input gives an empty map.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;
import java.util.Map;

public class PlacementTestAvailableLanguagesApiDomainMapper {

    public Map<Language, Boolean> lowerToUpperLayer(Map<String, Boolean> object) {
        Map<Language, Boolean> available = new HashMap<>();
        if (object == null) {
            return available;
        }
        // If two codes resolve to the same Language, whichever is iterated later overwrites the
        // earlier flag.
        for (String s : object.keySet()) {
            available.put(Language.Companion.fromString(s), object.get(s));
        }
        return available;
    }
}
