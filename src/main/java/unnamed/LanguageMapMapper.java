/*
 * Converts a map keyed by language strings into one keyed by Language values, keeping each
 * boolean.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;
import java.util.Map;

public class LanguageMapMapper {

    public Map<Language, Boolean> lowerToUpperLayer(Map<String, Boolean> languageMap) {
        Map<Language, Boolean> languageApiDomainMap = new HashMap();
        // A null input yields an empty map rather than null.
        if (languageMap == null) {
            return languageApiDomainMap;
        }
        for (String languageToString : languageMap.keySet()) {
            // If two strings resolve to the same Language, the one met later in iteration order
            // overwrites the earlier entry.
            languageApiDomainMap.put(Language.Companion.fromString(languageToString), languageMap.get(languageToString));
        }
        return languageApiDomainMap;
    }
}
