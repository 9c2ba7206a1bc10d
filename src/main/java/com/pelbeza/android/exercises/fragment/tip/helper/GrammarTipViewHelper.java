/*
 * Draws a grammar tip into views: one call sets the tip's text, and the other fills a container
 * with its examples.
 */
package com.pelbeza.android.exercises.fragment.tip.helper;

import android.view.ViewGroup;
import android.widget.TextView;

public interface GrammarTipViewHelper {
    void showTipText(TextView tipTextTV);

    void showExamples(ViewGroup tipExamplesLayout);
}
