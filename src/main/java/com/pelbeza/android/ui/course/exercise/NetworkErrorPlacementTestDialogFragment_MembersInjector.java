/*
 * Dagger member injection for NetworkErrorPlacementTestDialogFragment. The constructor, or create,
 * stores five providers. injectMembers later takes one object from each: it sets the three fields
 * belonging to BaseDialogFragment through that class's static setters, then the fragment's two own
 * fields through the setters here.
 */
package com.pelbeza.android.ui.course.exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkErrorPlacementTestDialogFragment_MembersInjector implements MembersInjector<NetworkErrorPlacementTestDialogFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;
    private final Provider<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider;
    private final Provider<Language> interfaceLanguageProvider;

    /**
     * Callers must follow this parameter order, not the field order. Interface language comes
     * before the quit presenter here.
     */
    public NetworkErrorPlacementTestDialogFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> interfaceLanguageProvider, Provider<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.discountAbTestProvider = discountAbTestProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.quitPlacementTestPresenterProvider = quitPlacementTestPresenterProvider;
    }

    public static MembersInjector<NetworkErrorPlacementTestDialogFragment> create(Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> interfaceLanguageProvider, Provider<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider) {
        return new NetworkErrorPlacementTestDialogFragment_MembersInjector(analyticsSenderProvider, appSeeScreenRecorderProvider, discountAbTestProvider, interfaceLanguageProvider, quitPlacementTestPresenterProvider);
    }

    /**
     * get() runs once per field at injection time, and base-class fields are set first. A provider
     * that throws leaves every field after it unset.
     */
    public void injectMembers(NetworkErrorPlacementTestDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, this.appSeeScreenRecorderProvider.get());
        BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, this.discountAbTestProvider.get());
        injectMInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
        injectMQuitPlacementTestPresenter(instance, this.quitPlacementTestPresenterProvider.get());
    }

    /**
     * Direct field write, so mInterfaceLanguage must be visible from this package. There is no
     * null check.
     */
    public static void injectMInterfaceLanguage(NetworkErrorPlacementTestDialogFragment instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    /**
     * The setter name carries an M prefix, but the field it writes is quitPlacementTestPresenter.
     * Renaming either side means editing this line.
     */
    public static void injectMQuitPlacementTestPresenter(NetworkErrorPlacementTestDialogFragment instance, QuitPlacementTestPresenter quitPlacementTestPresenter) {
        instance.quitPlacementTestPresenter = quitPlacementTestPresenter;
    }
}
