/*
 * Supplies a BaseDialogFragment with an analytics sender, a screen recorder and a discount A/B
 * test value through Dagger's MembersInjector. The constructor keeps three providers, and
 * injectMembers reads each once and writes the value straight into the fragment's fields through a
 * static setter.
 */
package com.pelbeza.android.base_ui;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public BaseDialogFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<DiscountAbTest> discountAbTestProvider2) {
        this.analyticsSenderProvider = analyticsSenderProvider2;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider2;
        this.discountAbTestProvider = discountAbTestProvider2;
    }

    public static MembersInjector<BaseDialogFragment> create(Provider<AnalyticsSender> analyticsSenderProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<DiscountAbTest> discountAbTestProvider2) {
        return new BaseDialogFragment_MembersInjector(analyticsSenderProvider2, appSeeScreenRecorderProvider2, discountAbTestProvider2);
    }

    /**
     * The fragment's onResume skips screen logging while appSeeScreenRecorder is null.
     * getProperties, however, reads discountAbTest without a check whenever the arguments carry a
     * source page, so a subclass's inject() must run this before that call.
     */
    public void injectMembers(BaseDialogFragment baseDialogFragment) {
        injectMAnalyticsSender(baseDialogFragment, this.analyticsSenderProvider.get());
        injectMAppSeeScreenRecorder(baseDialogFragment, this.appSeeScreenRecorderProvider.get());
        injectMDiscountAbTest(baseDialogFragment, this.discountAbTestProvider.get());
    }

    public static void injectMAnalyticsSender(BaseDialogFragment baseDialogFragment, AnalyticsSender analyticsSender) {
        baseDialogFragment.mAnalyticsSender = analyticsSender;
    }

    /**
     * Writes the package-private appSeeScreenRecorder field, which only code in the fragment's own
     * package can reach.
     */
    public static void injectMAppSeeScreenRecorder(BaseDialogFragment baseDialogFragment, AppSeeScreenRecorder appSeeScreenRecorder) {
        baseDialogFragment.appSeeScreenRecorder = appSeeScreenRecorder;
    }

    public static void injectMDiscountAbTest(BaseDialogFragment baseDialogFragment, DiscountAbTest discountAbTest) {
        baseDialogFragment.discountAbTest = discountAbTest;
    }
}
