/*
 * Defines the companion for UiLanguage, which lists the supported UiLanguage singletons and finds
 * the one for a given Language. withLanguage scans the list from values() in its fixed order and
 * returns the first entry whose getLanguage() matches, or null when none does.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiLanguage$Companion {
    private UiLanguage$Companion() {
    }

    /**
     * Ignores the marker and delegates to the private constructor; UiLanguage uses it to create
     * its single Companion.
     */
    public UiLanguage$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final List<UiLanguage> values() {
        // Builds a new list on each call, so callers may hold it freely; the order here decides
        // which entry withLanguage finds first.
        return CollectionsKt.listOf(new UiLanguage[]{UiLanguage$enc.INSTANCE, UiLanguage$es.INSTANCE, UiLanguage$fr.INSTANCE, UiLanguage$de.INSTANCE, UiLanguage$nl.INSTANCE, UiLanguage$it.INSTANCE, UiLanguage$pt.INSTANCE, UiLanguage$pl.INSTANCE, UiLanguage$ru.INSTANCE, UiLanguage$tr.INSTANCE, UiLanguage$ja.INSTANCE, UiLanguage$zh.INSTANCE, UiLanguage$ar.INSTANCE, UiLanguage$ind.INSTANCE, UiLanguage$ko.INSTANCE, UiLanguage$vi.INSTANCE});
    }

    public final UiLanguage withLanguage(Language languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        for (UiLanguage uiLanguage : values()) {
            // Compares by reference with ==, so a Language with no entry here makes the loop
            // finish and the method return null.
            if (uiLanguage.getLanguage() == languageCode) {
                return uiLanguage;
            }
        }
        return null;
    }
}
