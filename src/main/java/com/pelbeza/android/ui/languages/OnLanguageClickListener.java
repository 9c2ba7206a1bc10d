/*
 * Receives tile outcomes from the adapter: open, locked, not saved offline, and a request to
 * refresh the offline languages.
 */
package com.pelbeza.android.ui.languages;

import com.pelbeza.android.domain_model.course.Language;

public interface OnLanguageClickListener {
    void onLanguageClicked(Language language);

    void showLockedLanguageDialog(Language language);

    void onNotPersistedLanguageClicked();

    void updateOfflineLanguages();
}
