/*
 * Callbacks a presenter uses to drive the language selection screen.
 */
package com.pelbeza.android.presentation.help_others.languageselector;

public interface LanguageSelectorView {

    void goToNextStep();

    void showError();

    void showLoading();

    void hideLoading();
}
