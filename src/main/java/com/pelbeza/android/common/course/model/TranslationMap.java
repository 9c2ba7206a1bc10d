/*
 * Stores one Translation per Language under an id and answers per-language lookups for text,
 * romanization and audio. A missing language gives an empty string rather than null. Entries are
 * added through put or come in with a map passed to the constructor.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TranslationMap implements Serializable {

    private final String mapId;
    private final Map<Language, Translation> translations;

    public TranslationMap(String mapId) {
        this.mapId = mapId;
        this.translations = new HashMap<>();
    }

    /**
     * The map is stored without copying, so later put calls write into the caller's map. A null
     * map makes every lookup throw.
     */
    public TranslationMap(String mapId, Map<Language, Translation> translations) {
        this.mapId = mapId;
        this.translations = translations;
    }

    public void put(Language language, Translation translation) {
        translations.put(language, translation);
    }

    public String getText(Language language) {
        // A language mapped to null counts as missing here and in hasLanguage, the same as an
        // absent key.
        if(translations.get(language) == null) return "";
        return translations.get(language).getText();
    }

    public String getRomanization(Language language) {
        if(translations.get(language) == null) return "";
        return translations.get(language).getRomanization();
    }

    public String getAudio(Language language) {
        if(translations.get(language) == null) return "";
        return translations.get(language).getAudio();
    }

    /**
     * Unlike the string getters, this returns null for a missing language.
     */
    @Deprecated
    public Translation get(Language language) {
        return translations.get(language);
    }

    public String getId() {
        return mapId;
    }

    public boolean hasLanguage(Language language) {
        return translations.get(language) != null;
    }
}
