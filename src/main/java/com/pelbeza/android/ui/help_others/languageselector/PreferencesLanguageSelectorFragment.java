/*
 * Language selector screen for preferences, built on LanguageSelectorFragment. Instances come from
 * newInstance, which delegates to the companion so the arguments bundle is filled. When the view
 * is created, the toolbar is set up, the continue button is found, and the button is wired to
 * submit the selection. refreshMenuView enables that button only while the friends adapter reports
 * at least one selected language. Views can be looked up through a per-fragment cache, which is
 * emptied when the view is destroyed.
 */
package com.pelbeza.android.ui.help_others.languageselector;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.common.analytics.SourcePage;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesLanguageSelectorFragment extends LanguageSelectorFragment {

    public static final PreferencesLanguageSelectorFragment$Companion Companion = new PreferencesLanguageSelectorFragment$Companion(null);

    public static PreferencesLanguageSelectorFragment newInstance(UiUserLanguages uiUserLanguages, SourcePage sourcePage) {
        return Companion.newInstance(uiUserLanguages, sourcePage);
    }
    /**
     * Stays null until onViewCreated assigns it, so any method that reads it earlier throws an
     * uninitialized-property exception instead of failing later.
     */
    private Button continueButton;
    private HashMap viewCache;

    // Deliberately adds no items to the options menu.
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
    }

    @Override
    public void refreshMenuView() {
        // The button mirrors the adapter state. With zero languages selected it is disabled, so an
        // empty selection cannot be submitted.
        boolean isAtLeastOneLanguageSelected = getFriendsAdapter().isAtLeastOneLanguageSelected();
        Button button = this.continueButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }
        button.setEnabled(isAtLeastOneLanguageSelected);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class sets up the view first, so the toolbar and button lookups run against a
        // fully prepared view.
        super.onViewCreated(view, bundle);
        initToolbar();
        View findViewById = view.findViewById(R.id.continue_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.continue_button)");
        this.continueButton = (Button) findViewById;
        Button button = this.continueButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }
        button.setOnClickListener(new PreferencesLanguageSelectorFragment$onViewCreated$1(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that, after the view is recreated, lookups do not return views
        // from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Creates the cache lazily and returns a cached view when one is present. Otherwise it
     * searches the current root view and caches the result. With no root view it returns null and
     * caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(id));
        if (findViewById != null) {
            return findViewById;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        findViewById = view.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
