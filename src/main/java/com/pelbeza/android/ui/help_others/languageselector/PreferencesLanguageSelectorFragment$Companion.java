/*
 * Builds a PreferencesLanguageSelectorFragment with its arguments already set. Both inputs are
 * checked to be non-null, written into a fresh Bundle through BundleHelper as the user's spoken
 * languages and the source page, and that bundle becomes the fragment's arguments before the
 * fragment is returned.
 */
package com.pelbeza.android.ui.help_others.languageselector;

import android.os.Bundle;

import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesLanguageSelectorFragment$Companion {
    private PreferencesLanguageSelectorFragment$Companion() {
    }

    /**
     * Ignores the marker and delegates to the private constructor, so this is the only public way
     * to build the companion.
     */
    public PreferencesLanguageSelectorFragment$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final PreferencesLanguageSelectorFragment newInstance(UiUserLanguages uiUserLanguages, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(uiUserLanguages, "uiUserLanguages");
        Intrinsics.checkNotNullParameter(sourcePage, "eventsContext");
        PreferencesLanguageSelectorFragment fragment = new PreferencesLanguageSelectorFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putUserSpokenLanguages(bundle, uiUserLanguages);
        BundleHelper.putSourcePage(bundle, sourcePage);
        fragment.setArguments(bundle);
        return fragment;
    }
}
