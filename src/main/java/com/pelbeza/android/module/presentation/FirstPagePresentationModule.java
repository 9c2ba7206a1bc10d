/*
 * Holds the three navigation views for the first page and rejects null for any of them at
 * construction. Each view is handed back unchanged through its own accessor, so a Dagger factory
 * can provide it.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.course.navigation.FirstPageView;
import com.pelbeza.android.presentation.navigation.LoadBottomBarPagesView;
import com.pelbeza.android.presentation.navigation.OpenStudyPlanInterstitialView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPagePresentationModule {

    private final FirstPageView firstPageView;
    private final LoadBottomBarPagesView loadBottomBarPagesView;
    private final OpenStudyPlanInterstitialView openStudyPlanInterstitialView;

    public FirstPagePresentationModule(FirstPageView firstPageView,
                                       LoadBottomBarPagesView loadBottomBarPagesView,
                                       OpenStudyPlanInterstitialView openStudyPlanInterstitialView) {
        // Kotlin's Intrinsics check throws immediately on a null argument and names the parameter
        // in the error. The bottom-bar view is reported as bottomBarPagesView, not by its Java
        // parameter name.
        Intrinsics.checkNotNullParameter(firstPageView, "firstPageView");
        Intrinsics.checkNotNullParameter(loadBottomBarPagesView, "bottomBarPagesView");
        Intrinsics.checkNotNullParameter(openStudyPlanInterstitialView, "openStudyPlanInterstitialView");
        this.firstPageView = firstPageView;
        this.loadBottomBarPagesView = loadBottomBarPagesView;
        this.openStudyPlanInterstitialView = openStudyPlanInterstitialView;
    }

    /**
     * Returns the same object on every call. It is never null, because the constructor checks it.
     */
    public final FirstPageView firstPageView() {
        return firstPageView;
    }

    public final LoadBottomBarPagesView loadBottomBarPagesView() {
        return loadBottomBarPagesView;
    }

    public final OpenStudyPlanInterstitialView openStudyPlanInterstitialView() {
        return openStudyPlanInterstitialView;
    }
}
