/*
 * Languages known to the course code, each with two flags: whether its script can be romanized and
 * whether courses exist for it. The constants enc and ind differ from their external codes, so
 * toNormalizedString and toSpeechRecognitionCode map them to "en"/"en-GB" and "id"; other
 * constants use their names. Companion.fromString parses the normalized form back.
 */
package com.pelbeza.android.common.course.enums;

public enum Language {
    /**
     * Constructor order is (romanizable, courseSupported): ja, zh and ar are romanizable, and ind,
     * ko and vi have no course.
     */
    enc(false, true),
    es(false, true),
    fr(false, true),
    de(false, true),
    it(false, true),
    pt(false, true),
    pl(false, true),
    ru(false, true),
    tr(false, true),
    ja(true, true),
    zh(true, true),
    ar(true, true),
    ind(false, false),
    ko(false, false),
    vi(false, false);
    
    /**
     * Created with a null marker argument, the only public constructor of the companion.
     */
    public static final Language$Companion Companion = new Language$Companion(null);
    private final boolean courseSupported;
    private final boolean romanizable;

    private Language(boolean romanizable, boolean courseSupported) {
        this.romanizable = romanizable;
        this.courseSupported = courseSupported;
    }

    public final boolean isCourseSupported() {
        return this.courseSupported;
    }

    public final boolean isRomanizable() {
        return this.romanizable;
    }

    public final String toNormalizedString() {
        String toString;
        switch (this) {
            case enc:
                toString = "en";
                break;
            case ind:
                toString = "id";
                break;
            default:
                toString = toString();
                break;
        }
        return toString;
    }

    /**
     * Only English gets a regional tag; every other constant matches its normalized string.
     */
    public final String toSpeechRecognitionCode() {
        String toString;
        switch (this) {
            case enc:
                toString = "en-GB";
                break;
            case ind:
                toString = "id";
                break;
            default:
                toString = toString();
                break;
        }
        return toString;
    }

    /**
     * True for six languages: English, Spanish, Italian, Portuguese, French and German.
     */
    public final boolean hasCertificate() {
        if (this == enc || this == es || this == it || this == pt || this == fr || this == de) {
            return true;
        }
        return false;
    }
}
