/*
 * Converts in-app purchases between the domain model and the database entity. Writing builds a
 * single sync key from the course language code and a code for the unlocked levels. Reading passes
 * the entity's stored server code to the API mapper, which rebuilds the purchase from that string
 * alone.
 */
package com.pelbeza.android.data.purchase;

import com.pelbeza.android.api.user.mapper.InAppPurchaseApiDomainMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.Level;
import com.pelbeza.android.common.profile.model.InAppPurchase;
import com.pelbeza.android.data.db.mapper.LanguageDbDomainMapper;
import com.pelbeza.android.database.model.entities.InAppPurchaseEntity;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public class PurchaseDbDomainMapper {

    private final InAppPurchaseApiDomainMapper inAppPurchaseMapper;

    private final LanguageDbDomainMapper languageMapper;

    public PurchaseDbDomainMapper(InAppPurchaseApiDomainMapper inAppPurchaseMapper, LanguageDbDomainMapper languageMapper) {
        this.inAppPurchaseMapper = inAppPurchaseMapper;
        this.languageMapper = languageMapper;
    }

    public InAppPurchaseEntity upperToLowerLayer(InAppPurchase inAppPurchase) {
        String courseLanguageCode = languageToCode(inAppPurchase.getCourseLanguage());
        String unlockedLevelsCode = levelsToCode(inAppPurchase.getUnlockedLevels());

        // The upper-cased language code and the level code are joined by an underscore: a language
        // code "ab" with levels {a21, a22} gives "AB_A2".
        String syncKey = courseLanguageCode + "_" + unlockedLevelsCode;
        return new InAppPurchaseEntity(syncKey);
    }

    public InAppPurchase lowerToUpperLayer(InAppPurchaseEntity inAppPurchaseDb) {
        String key = inAppPurchaseDb.getPelbezaServerCode();
        return inAppPurchaseMapper.lowerToUpperLayer(key);
    }

    /**
     * Checks run from widest to narrowest and the first match wins, so a set holding every level
     * gives FULL rather than A1, and {a11, a12, b11, b12} gives A1. Only complete pairs count:
     * {a11, tc} gives TC, and an empty set gives UNKNOWN.
     */
    private String levelsToCode(Set<Level> levels) {
        if (levels.containsAll(Arrays.asList(Level.values()))) {
            return "FULL";
        } else if (levels.contains(Level.a11) && levels.contains(Level.a12)) {
            return "A1";
        } else if (levels.contains(Level.a21) && levels.contains(Level.a22)) {
            return "A2";
        } else if (levels.contains(Level.b11) && levels.contains(Level.b12)) {
            return "B1";
        } else if (levels.contains(Level.b21) && levels.contains(Level.b22)) {
            return "B2";
        } else if (levels.contains(Level.tc)) {
            return "TC";
        }
        return "UNKNOWN";
    }

    private String languageToCode(Language courseLanguage) {
        // Locale.US keeps the upper-casing independent of the device locale.
        return languageMapper.upperToLowerLayer(courseLanguage).toUpperCase(Locale.US);
    }

}
