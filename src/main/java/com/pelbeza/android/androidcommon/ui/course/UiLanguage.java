/*
 * Serves as the base type for per-language UI data: each subclass is one shared INSTANCE that
 * fixes a domain Language, a Locale and a set of string and drawable resource ids, all set once
 * through the constructor. The only state that changes later is the accessAllowed flag. Because
 * instances are singletons, a change to that flag is seen by every caller holding that language.
 * Companion gives the full list and lookup by Language.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiLanguage implements Serializable {
    /**
     * Created once when the class loads; the null fills the marker parameter.
     */
    public static final UiLanguage$Companion Companion = new UiLanguage$Companion(null);

    /**
     * Holds the locale chosen by each subclass, returned unchanged by getCollatorLocale.
     */
    private final Locale collatorLocale;
    /**
     * Holds a drawable id; the ind, ko and vi subclasses pass 0 here, so callers get 0 for those
     * languages.
     */
    private final int corneredFlag;

    private final int flagResId;

    private final int langTextIdInLangTranslation;
    private final Language language;
    private final int smallFlagResId;
    private final int speaksLanguageResId;
    /**
     * Starts false and is the only field that changes after construction.
     */
    private boolean accessAllowed;

    private final int userFacingStringResId;

    /**
     * Stores its arguments as given, with no null checks.
     */
    private UiLanguage(Language language, Locale locale, int userFacingStringResId, int speaksLanguageResId, int smallFlagResId, int flagResId, int langTextIdInLangTranslation, int corneredFlag) {
        this.language = language;
        this.collatorLocale = locale;
        this.userFacingStringResId = userFacingStringResId;
        this.speaksLanguageResId = speaksLanguageResId;
        this.smallFlagResId = smallFlagResId;
        this.flagResId = flagResId;
        this.langTextIdInLangTranslation = langTextIdInLangTranslation;
        this.corneredFlag = corneredFlag;
    }

    // The marker parameter gives the language subclasses access to the private constructor.
    public UiLanguage(Language language, Locale locale, int userFacingStringResId, int speaksLanguageResId, int smallFlagResId, int flagResId, int langTextIdInLangTranslation, int corneredFlag, DefaultConstructorMarker defaultConstructorMarker) {
        this(language, locale, userFacingStringResId, speaksLanguageResId, smallFlagResId, flagResId, langTextIdInLangTranslation, corneredFlag);
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final Locale getCollatorLocale() {
        return this.collatorLocale;
    }

    public final int getUserFacingStringResId() {
        return this.userFacingStringResId;
    }

    public final int getSpeaksLanguageResId() {
        return this.speaksLanguageResId;
    }

    public final int getSmallFlagResId() {
        return this.smallFlagResId;
    }

    public final int getFlagResId() {
        return this.flagResId;
    }

    public final int getLangTextIdInLangTranslation() {
        return this.langTextIdInLangTranslation;
    }

    public final int getCorneredFlag() {
        return this.corneredFlag;
    }

    public final boolean isAccessAllowed() {
        return this.accessAllowed;
    }

    /**
     * Mutates a shared singleton, so the new value is visible wherever that language's INSTANCE is
     * used.
     */
    public final void setAccessAllowed(boolean accessAllowed) {
        this.accessAllowed = accessAllowed;
    }
}
