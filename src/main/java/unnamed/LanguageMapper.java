/*
 * Converts between Language values and strings: single values through
 * Language.Companion.fromString and toString, lists through a comma-separated form.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LanguageMapper {

    public static final LanguageMapper INSTANCE = new LanguageMapper();

    /**
     * Hands value and the single delimiter "," to h29.m0, turns each piece into a Language with
     * fromString, and returns vw8.p0 of the results.
     */
    public static final List<Language> langToList(String value) {
        wz8.e(value, "value");
        Iterable iterable = h29.m0(value, new String[]{","}, false, 0, 6, null);
        Collection collection = new ArrayList(ow8.s(iterable, 10));
        for (Object item : iterable) {
            collection.add(Language.Companion.fromString((String) item));
        }
        return vw8.p0(collection);
    }

    public static final String listToString(List<Language> lang) {
        wz8.e(lang, "lang");
        Collection collection = new ArrayList(ow8.s(lang, 10));
        for (Object item : lang) {
            collection.add((Language) item);
        }
        // Joins with "," through vw8.T, the same delimiter langToList reads back.
        return vw8.T(collection, ",", null, null, 0, null, null, 62, null);
    }

    public static final Language toLanguage(String string) {
        wz8.e(string, "string");
        return Language.Companion.fromString(string);
    }

    public static final String toString(Language language) {
        wz8.e(language, "language");
        return language.toString();
    }
}
