/*
 * Dagger members injector for DebugInfoDialogFragment. injectMembers first fills the three fields
 * inherited from BaseDialogFragment through that class's injector, then the fragment's own
 * presenter field. Each provider is asked for a value on every injectMembers call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.pelbeza.android.exercises.dialog;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugInfoDialogFragment_MembersInjector implements MembersInjector<DebugInfoDialogFragment> {

    private final Provider<AnalyticsSender> analyticsSenderProvider;

    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;

    private final Provider<DiscountAbTest> discountAbTestProvider;

    private final Provider<DebugInfoPresenter> debugInfoPresenterProvider;

    public DebugInfoDialogFragment_MembersInjector(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<DiscountAbTest> discountAbTestProvider,
            Provider<DebugInfoPresenter> debugInfoPresenterProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.discountAbTestProvider = discountAbTestProvider;
        this.debugInfoPresenterProvider = debugInfoPresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<DebugInfoDialogFragment> create(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider,
            Provider<DiscountAbTest> discountAbTestProvider,
            Provider<DebugInfoPresenter> debugInfoPresenterProvider) {
        return new DebugInfoDialogFragment_MembersInjector(analyticsSenderProvider,
                appSeeScreenRecorderProvider, discountAbTestProvider, debugInfoPresenterProvider);
    }

    @Override
    public void injectMembers(DebugInfoDialogFragment instance) {
        BaseDialogFragment_MembersInjector
                .injectMAnalyticsSender(instance, analyticsSenderProvider.get());
        BaseDialogFragment_MembersInjector
                .injectMAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
        BaseDialogFragment_MembersInjector
                .injectMDiscountAbTest(instance, discountAbTestProvider.get());
        // The fragment's own field is filled after the inherited ones.
        injectMDebugInfoPresenter(instance, debugInfoPresenterProvider.get());
    }

    /**
     * Writes the field directly, so DebugInfoDialogFragment.debugInfoPresenter must stay
     * non-private and in this package. No null check is done here.
     */
    public static void injectMDebugInfoPresenter(DebugInfoDialogFragment instance,
            DebugInfoPresenter mDebugInfoPresenter) {
        instance.debugInfoPresenter = mDebugInfoPresenter;
    }
}
