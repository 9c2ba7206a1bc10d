/*
 * Implements Dagger's MembersInjector for the course selection fragment. It holds providers for
 * the interface language and the analytics sender. injectMembers takes one value from each and
 * writes it into the fragment's package-private fields. The static inject methods can set each
 * field on its own.
 */
package com.pelbeza.android.ui.loginregister.register;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterCourseSelectionFragment_MembersInjector implements MembersInjector<RegisterCourseSelectionFragment> {
    private final Provider<Language> interfaceLanguageProvider;

    private final Provider<AnalyticsSender> analyticsSenderProvider;

    public RegisterCourseSelectionFragment_MembersInjector(Provider<Language> interfaceLanguageProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    /**
     * A factory that takes the same two providers as the constructor.
     */
    public static MembersInjector<RegisterCourseSelectionFragment> create(Provider<Language> interfaceLanguageProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        return new RegisterCourseSelectionFragment_MembersInjector(interfaceLanguageProvider, analyticsSenderProvider);
    }

    @Override
    public void injectMembers(RegisterCourseSelectionFragment instance) {
        // get() is called on each injection, so whether instances are shared depends on how each
        // provider is scoped.
        injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
        injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    }

    public static void injectMInterfaceLanguage(RegisterCourseSelectionFragment instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    public static void injectMAnalyticsSender(RegisterCourseSelectionFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
