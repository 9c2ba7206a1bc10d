/*
 * Serializable record of the levels unlocked for one course language. isAccessAllowedFor looks
 * only at the language. Equality compares the languages by identity and the level sets by content,
 * and hashCode combines both values in the same way.
 */
package com.pelbeza.android.common.profile.model;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.Level;

import java.io.Serializable;
import java.util.Set;

public class InAppPurchase implements Serializable {
    private final Language courseLanguage;
    private final Set<Level> unlockedLevels;

    public InAppPurchase(Language courseLanguage, Set<Level> unlockedLevels) {
        this.courseLanguage = courseLanguage;
        this.unlockedLevels = unlockedLevels;
    }

    public Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public Set<Level> getUnlockedLevels() {
        return this.unlockedLevels;
    }

    public boolean isAccessAllowedFor(Language language) {
        // Identity comparison with ==; the unlocked levels play no part.
        return this.courseLanguage == language;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() == obj.getClass()) {
            InAppPurchase inAppPurchase = (InAppPurchase) obj;
            if (this.courseLanguage != inAppPurchase.courseLanguage) {
                return false;
            }
            // containsAll in both directions means both sets hold the same levels, whatever Set
            // implementation each one uses.
            if (!this.unlockedLevels.containsAll(inAppPurchase.unlockedLevels) || !inAppPurchase.unlockedLevels.containsAll(this.unlockedLevels)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Set.hashCode depends only on contents, which keeps the hash consistent with the
        // content-based equals above.
        return (this.courseLanguage.hashCode() * 31) + this.unlockedLevels.hashCode();
    }
}
