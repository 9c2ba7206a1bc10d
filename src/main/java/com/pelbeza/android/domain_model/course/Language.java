/*
 * Lists languages, each constant fixed with a romanizable flag and a course-supported flag, with
 * romanizable first in the constructor. The companion parses codes into constants: blank input
 * gives null, alias codes are mapped first, and anything else falls back to valueOf. It also
 * builds lists filtered on those flags. Instance methods answer certificate and speech-recognition
 * questions.
 */
package com.pelbeza.android.domain_model.course;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Language {
    en(false, true),
    es(false, true),
    fr(false, true),
    de(false, true),
    nl(false, true),
    it(false, true),
    pt(false, true),
    pl(false, true),
    ru(false, true),
    tr(false, true),
    ja(true, true),
    zh(true, true),
    ar(true, true),
    id(false, false),
    ko(false, false),
    vi(false, false);
    
    public static final Companion Companion;
    public final boolean courseSupported;
    public final boolean romanizable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null or whitespace-only input yields null; anything else goes through fromString, so an
         * unknown code still throws.
         */
        public final Language fromStringOrNull(String value) {
            if (value == null || StringsKt.isBlank(value)) {
                return null;
            }
            return fromString(value);
        }

        // "enc" and null map to English, "ind" to Indonesian.
        public final Language fromString(String value) {
            if (value != null) {
                if (!Intrinsics.areEqual(value, "enc")) {
                    if (Intrinsics.areEqual(value, "ind")) {
                        return id;
                    }
                    // valueOf matches constant names exactly and throws IllegalArgumentException
                    // for any other string, such as "EN".
                    return valueOf(value);
                }
            }
            return en;
        }

        /**
         * Keeps declaration order; with the flags above this yields 13 languages, en through ar,
         * and leaves out id, ko and vi.
         */
        public final List<Language> getCourseLanguages() {
            List<Language> courseLanguages = new ArrayList<>();
            for (Language language : Language.values()) {
                if (language.isCourseSupported()) {
                    courseLanguages.add(language);
                }
            }
            return courseLanguages;
        }

        public final List<Language> allowedDutchLanguages() {
            return CollectionsKt.listOf(en, fr, de);
        }
    }

    static {
        Companion = new Companion(null);
    }

    Language(boolean romanizable, boolean courseSupported) {
        this.romanizable = romanizable;
        this.courseSupported = courseSupported;
    }

    public final boolean hasCertificate() {
        // Six languages qualify, and every other constant returns false.
        return this == en || this == es || this == it || this == pt || this == fr || this == de;
    }

    public final boolean isCourseSupported() {
        return this.courseSupported;
    }

    public final boolean isRomanizable() {
        return this.romanizable;
    }

    /**
     * Enum toString is not overridden here, so this returns the constant name, for example "de".
     */
    public final String toNormalizedString() {
        return toString();
    }

    /**
     * English maps to "en-GB"; every other constant returns its lowercase constant name, such as
     * "fr".
     */
    public final String toSpeechRecognitionCode() {
        String name = name();
        if (Intrinsics.areEqual(name, en.name()) || Intrinsics.areEqual(name, "enc")) {
            return "en-GB";
        }
        return name();
    }
}
