/*
 * Sets up a page indicator from the page data stored in a Bundle. The indicator is hidden when
 * there is one page or none and shown otherwise, and in both cases it receives the total count and
 * the current selection.
 */
package com.pelbeza.android.ui.friends.onboarding;

import android.os.Bundle;

import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.rd.PageIndicatorView;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRecommendationBaseKt {
    public static final void populateFriendRecommandationPageIndicator(PageIndicatorView pageIndicatorView, Bundle arguments) {
        Intrinsics.checkNotNullParameter(pageIndicatorView, "pageIndicatorView");
        // For a total of 1 the indicator is gone, and for a total of 3 it is visible. The count
        // and selection are still applied when it is hidden, so it is ready if it is shown later.
        if(BundleHelper.getTotalPageNumber(arguments) <= 1) {
            ViewUtilsKt.gone(pageIndicatorView);
        } else {
            ViewUtilsKt.visible(pageIndicatorView);
        }

        pageIndicatorView.setCount(BundleHelper.getTotalPageNumber(arguments));
        pageIndicatorView.setSelection(BundleHelper.getPageNumber(arguments));
    }
}
