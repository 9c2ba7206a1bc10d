package com.pelbeza.android.ui.purchase.lockdialog;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger field injector for DiscountOfferDialogFragment. injectMembers first fills the base class
 * fields through BaseDialogFragment_MembersInjector, then sets the subclass's own discountAbTest
 * and mAnalyticsSender. Each field takes a separate get() call, so whether the base and subclass
 * fields share an instance depends on each provider's scoping. The static inject methods let
 * single fields be set on their own.
 */
public final class DiscountOfferDialogFragment_MembersInjector implements MembersInjector<DiscountOfferDialogFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public DiscountOfferDialogFragment_MembersInjector(Provider<AnalyticsSender> provider, Provider<AppSeeScreenRecorder> provider2, Provider<DiscountAbTest> provider3) {
        this.analyticsSenderProvider = provider;
        this.appSeeScreenRecorderProvider = provider2;
        this.discountAbTestProvider = provider3;
    }

    public static MembersInjector<DiscountOfferDialogFragment> create(Provider<AnalyticsSender> provider, Provider<AppSeeScreenRecorder> provider2, Provider<DiscountAbTest> provider3) {
        return new DiscountOfferDialogFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(DiscountOfferDialogFragment instance) {
        // Base class fields are set first, and each one gets its own provider call.
        BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, this.discountAbTestProvider.get());
        // These assign the subclass fields that hide the base ones, so the methods in
        // DiscountOfferDialogFragment see these instances.
        injectMDiscountAbTest(instance, this.discountAbTestProvider.get());
        injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
    }

    public static void injectMDiscountAbTest(DiscountOfferDialogFragment instance, DiscountAbTest mDiscountAbTest) {
        instance.discountAbTest = mDiscountAbTest;
    }

    public static void injectMAnalyticsSender(DiscountOfferDialogFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
