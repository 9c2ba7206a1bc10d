/*
 * Parses a purchase string of the form language_levels into an InAppPurchase. The part before the
 * first underscore is lowercased and resolved through LanguageApiDomainMapper, and the second part
 * selects a set of course levels. An unknown language, an unknown level code or any thrown error
 * yields null. Mapping back to a string always throws.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.Level;
import com.pelbeza.android.common.profile.model.InAppPurchase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class InAppPurchaseApiDomainMapper {

    private final LanguageApiDomainMapper languageMapper;

    public InAppPurchaseApiDomainMapper(LanguageApiDomainMapper languageMapper) {
        this.languageMapper = languageMapper;
    }

    public String upperToLowerLayer(InAppPurchase object) {
        throw new UnsupportedOperationException("Old In app purchases are not sent to the API in this format");
    }

    public InAppPurchase lowerToUpperLayer(String object) {
        // The catch also covers malformed input. A string without an underscore splits into one
        // element, so reading index 1 throws, and a null input fails on split.
        try {
            Language language = parseLanguage(object);
            Set<Level> levels = parseLevels(object);
            // Both parts must resolve. A level code such as C1 matches no branch, leaves the set
            // empty, and gives null.
            if (language == null || levels.isEmpty()) {
                return null;
            }
            return new InAppPurchase(language, levels);
        } catch (Throwable ex) {
            return null;
        }
    }

    private Language parseLanguage(String object) {
        // Locale.US keeps lowercasing independent of the device locale.
        String languageString = object.split("_")[0];
        return languageMapper.lowerToUpperLayer(languageString.toLowerCase(Locale.US));
    }

    private Set<Level> parseLevels(String object) {
        Set<Level> levels = new HashSet<>();
        // Only the second underscore-separated part is read, so anything after a further
        // underscore is ignored.
        String levelsString = object.split("_")[1];

        // Codes are case-sensitive. FULL grants every Level constant, A1 through B2 grant their
        // two sublevels (B1 gives b11 and b12), and TC and TRV both grant tc.
        if ("FULL".equals(levelsString)) {
            levels.addAll(Arrays.asList(Level.values()));
        } else if ("A1".equals(levelsString)) {
            levels.add(Level.a11);
            levels.add(Level.a12);
        } else if ("A2".equals(levelsString)) {
            levels.add(Level.a21);
            levels.add(Level.a22);
        } else if ("B1".equals(levelsString)) {
            levels.add(Level.b11);
            levels.add(Level.b12);
        } else if ("B2".equals(levelsString)) {
            levels.add(Level.b21);
            levels.add(Level.b22);
        } else if ("TC".equals(levelsString) || "TRV".equals(levelsString)) {
            levels.add(Level.tc);
        }
        return levels;
    }
}
