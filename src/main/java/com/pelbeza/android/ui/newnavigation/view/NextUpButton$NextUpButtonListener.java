package com.pelbeza.android.ui.newnavigation.view;

/**
 * Receives every click on the next-up button.
 */
public interface NextUpButton$NextUpButtonListener {
    void onNextUpButtonClicked();
}
