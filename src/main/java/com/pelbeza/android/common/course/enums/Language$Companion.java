/*
 * Static helpers for the Language enum. They parse codes back into constants and list the
 * course-supported languages in declaration order.
 */
package com.pelbeza.android.common.course.enums;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Language$Companion {
    private Language$Companion() {
    }

    public Language$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Reverses toNormalizedString. Null gives enc, "en" gives enc and "id" gives ind. Anything
     * else goes to valueOf by constant name, so "fr" gives fr and an unknown code such as "xx"
     * throws IllegalArgumentException.
     */
    public final Language fromString(String str) {
        if (str == null) {
            return Language.enc;
        }
        // Hash switch only pre-filters; equals confirms, and non-matching strings fall through to
        // valueOf.
        switch (str.hashCode()) {
            case 3241:
                if (str.equals("en")) {
                    return Language.enc;
                }
                break;
            case 3355:
                if (str.equals("id")) {
                    return Language.ind;
                }
                break;
        }
        return Language.valueOf(str);
    }

    /**
     * Returns a new list each call; with the current flags that is the twelve constants from enc
     * through ar.
     */
    public final List<Language> getCourseLanguages() {
        List<Language> arrayList = new ArrayList<>();
        for (Language language : Language.values()) {
            if (language.isCourseSupported()) {
                arrayList.add(language);
            }
        }
        return arrayList;
    }
}
