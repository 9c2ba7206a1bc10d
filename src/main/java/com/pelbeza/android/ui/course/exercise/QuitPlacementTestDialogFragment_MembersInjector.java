/*
 * Sets the dependencies of a QuitPlacementTestDialogFragment from six providers passed in at
 * construction. injectMembers calls get() on a provider for each field it fills and writes each
 * value through a static setter. It fills the three fields handled by
 * BaseDialogFragment_MembersInjector first, then the fragment's own four fields. The static
 * setters can also be called on their own to assign a single field.
 */
package com.pelbeza.android.ui.course.exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuitPlacementTestDialogFragment_MembersInjector implements MembersInjector<QuitPlacementTestDialogFragment> {
    /**
     * Each field holds a provider rather than a value, so every injectMembers call performs fresh
     * get() calls; whether these return a shared instance depends on how each provider was built.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<DiscountAbTest> discountAbTest;
    private final Provider<Language> interfaceLanguage;
    private final Provider<QuitPlacementTestPresenter> quitPlacementTestPresenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    public QuitPlacementTestDialogFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> interfaceLanguageProvider, Provider<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.analyticsSender = analyticsSenderProvider;
        this.appSeeScreenRecorder = appSeeScreenRecorderProvider;
        this.discountAbTest = discountAbTestProvider;
        this.interfaceLanguage = interfaceLanguageProvider;
        this.quitPlacementTestPresenter = quitPlacementTestPresenterProvider;
        this.sessionPreferencesDataSource = sessionPreferencesDataSourceProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<QuitPlacementTestDialogFragment> create(Provider<AnalyticsSender> analyticsSenderProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<DiscountAbTest> discountAbTestProvider, Provider<Language> interfaceLanguageProvider, Provider<QuitPlacementTestPresenter> quitPlacementTestPresenterProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new QuitPlacementTestDialogFragment_MembersInjector(analyticsSenderProvider, appSeeScreenRecorderProvider, discountAbTestProvider, interfaceLanguageProvider, quitPlacementTestPresenterProvider, sessionPreferencesDataSourceProvider);
    }

    public void injectMembers(QuitPlacementTestDialogFragment instance) {
        // The base-class fields are set before the fragment's own fields. The analytics provider
        // is read here and read again below for the fragment's own mAnalyticsSender field. That
        // makes two get() calls per injection, and each field receives whatever its own call
        // returns.
        BaseDialogFragment_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSender.get());
        BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseDialogFragment_MembersInjector.injectMDiscountAbTest(instance, this.discountAbTest.get());
        // These static setters assign the fragment's fields directly, so those fields must stay
        // non-private and visible within this package.
        injectMInterfaceLanguage(instance, this.interfaceLanguage.get());
        injectMQuitPlacementTestPresenter(instance, this.quitPlacementTestPresenter.get());
        injectMAnalyticsSender(instance, this.analyticsSender.get());
        injectMSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
    }

    public static void injectMInterfaceLanguage(QuitPlacementTestDialogFragment instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    public static void injectMQuitPlacementTestPresenter(QuitPlacementTestDialogFragment instance, QuitPlacementTestPresenter quitPlacementTestPresenter) {
        instance.quitPlacementTestPresenter = quitPlacementTestPresenter;
    }

    public static void injectMAnalyticsSender(QuitPlacementTestDialogFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }

    public static void injectMSessionPreferencesDataSource(QuitPlacementTestDialogFragment instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
