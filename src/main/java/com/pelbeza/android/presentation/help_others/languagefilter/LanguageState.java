/*
 * Pairs a language with whether it is checked in the filter; only the checked flag can change, and
 * implementing Serializable lets instances be serialized.
 */
package com.pelbeza.android.presentation.help_others.languagefilter;

import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;

public class LanguageState implements Serializable {
    private Language language;
    private boolean checked;

    public LanguageState(Language language, boolean checked) {
        this.language = language;
        this.checked = checked;
    }

    public Language getLanguage() {
        return language;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
