/*
 * Declares the injection entry point for the CorrectOthersActivity screen.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.correct.CorrectOthersActivity;

public interface CorrectOthersPresentationComponent {

    void inject(CorrectOthersActivity activity);

}
