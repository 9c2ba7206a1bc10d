/*
 * Supplies an OpenStudyPlanInterstitialView to the Dagger graph through
 * FirstPagePresentationModule.openStudyPlanInterstitialView. Every path leads to that one module
 * call: get forwards the stored module to provideInstance, which calls the proxy method.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.navigation.OpenStudyPlanInterstitialView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory implements Factory<OpenStudyPlanInterstitialView> {
    private final FirstPagePresentationModule module;

    public FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory(
            FirstPagePresentationModule module) {
        super();
        this.module = module;
    }

    @Override
    public OpenStudyPlanInterstitialView get() {
        // Asks the module again on every get, so whether the same view comes back is decided by
        // the module method, not by this factory.
        return provideInstance(module);
    }

    public static OpenStudyPlanInterstitialView provideInstance(FirstPagePresentationModule module) {
        return proxyOpenStudyPlanInterstitialView(module);
    }

    public static FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory create(FirstPagePresentationModule module) {
        return new FirstPagePresentationModule_OpenStudyPlanInterstitialViewFactory(module);
    }

    public static OpenStudyPlanInterstitialView proxyOpenStudyPlanInterstitialView(FirstPagePresentationModule instance) {
        // A null result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.openStudyPlanInterstitialView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
