package com.pelbeza.android.ui.rating;

import com.pelbeza.android.analytics.AnalyticsSender;

/**
 * Sets the bottom sheet's analytics sender, as the main component hands it in.
 */
public final class RatingPromptBottomSheet_MembersInjector {

    public static void injectAnalyticsSender(RatingPromptBottomSheet instance, AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }
}
