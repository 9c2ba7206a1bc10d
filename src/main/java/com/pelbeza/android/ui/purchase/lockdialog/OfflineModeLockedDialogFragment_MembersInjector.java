/*
 * Fills the injected fields of an OfflineModeLockedDialogFragment. It first sets the three fields
 * inherited through BaseDialogFragment_MembersInjector, then the fragment's own analytics sender.
 * Each field takes its value from a provider at injection time.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfflineModeLockedDialogFragment_MembersInjector implements MembersInjector<OfflineModeLockedDialogFragment> {
    /**
     * One provider per injected type; the analytics provider serves both the base field and the
     * subclass field.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public OfflineModeLockedDialogFragment_MembersInjector(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<DiscountAbTest> discountAbTestProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.discountAbTestProvider = discountAbTestProvider;
    }

    public static MembersInjector<OfflineModeLockedDialogFragment> create(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<DiscountAbTest> discountAbTestProvider) {
        return new OfflineModeLockedDialogFragment_MembersInjector(
                analyticsSenderProvider, appSeeScreenRecorderProvider, discountAbTestProvider);
    }

    @Override
    public void injectMembers(OfflineModeLockedDialogFragment instance) {
        // Base fields are set first, then the field declared in the subclass.
        BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
        BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
        BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, discountAbTestProvider.get());
        // The analytics provider is asked a second time here. Whether the base field and this
        // field get the same instance depends on the provider's scope.
        injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    }

    public static void injectMAnalyticsSender(OfflineModeLockedDialogFragment instance,
            AnalyticsSender mAnalyticsSender) {
        // The direct write needs the field to be non-private and in the same package.
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
