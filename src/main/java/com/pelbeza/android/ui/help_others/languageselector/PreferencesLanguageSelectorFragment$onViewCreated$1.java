/*
 * Click listener that keeps the fragment given at construction and, on every click, asks that
 * fragment to submit the languages currently selected.
 */
package com.pelbeza.android.ui.help_others.languageselector;

import android.view.View;

final class PreferencesLanguageSelectorFragment$onViewCreated$1 implements View.OnClickListener {
    final PreferencesLanguageSelectorFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.submitSelectedLanguages();
    }

    PreferencesLanguageSelectorFragment$onViewCreated$1(PreferencesLanguageSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
