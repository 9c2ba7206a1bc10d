/*
 * Fills three fields of a CertificateRewardFragment from Dagger providers: its presenter, its
 * analytics sender and its interface language. create and the constructor only store the
 * providers. injectMembers pulls one value from each provider and passes it to the matching static
 * setter, in the order presenter, analytics sender, language. Each setter can also be called
 * directly with a ready value.
 */
package com.pelbeza.android.ui.reward;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.reward.CertificateRewardFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CertificateRewardFragment_MembersInjector implements MembersInjector<CertificateRewardFragment> {
    private final Provider<CertificateRewardFragmentPresenter> presenter;

    private final Provider<AnalyticsSender> analyticsSender;

    private final Provider<Language> interfaceLanguage;

    /**
     * Only stores the providers and calls none of them, so a null provider surfaces later, as a
     * NullPointerException inside injectMembers.
     */
    public CertificateRewardFragment_MembersInjector(Provider<CertificateRewardFragmentPresenter> presenter, Provider<AnalyticsSender> analyticsSender, Provider<Language> interfaceLanguage) {
        this.presenter = presenter;
        this.analyticsSender = analyticsSender;
        this.interfaceLanguage = interfaceLanguage;
    }

    public static MembersInjector<CertificateRewardFragment> create(Provider<CertificateRewardFragmentPresenter> presenter, Provider<AnalyticsSender> analyticsSender, Provider<Language> interfaceLanguage) {
        return new CertificateRewardFragment_MembersInjector(presenter, analyticsSender, interfaceLanguage);
    }

    @Override
    public void injectMembers(CertificateRewardFragment instance) {
        // Each get() asks the provider anew, so whether the fragment shares its presenter with
        // other objects depends on the provider's scope.
        injectMPresenter(instance, presenter.get());
        injectMAnalyticsSender(instance, analyticsSender.get());
        injectMInterfaceLanguage(instance, interfaceLanguage.get());
    }

    /**
     * Assigns the field directly, so the fragment's field must be visible from this package.
     */
    public static void injectMPresenter(CertificateRewardFragment instance, CertificateRewardFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMAnalyticsSender(CertificateRewardFragment instance, AnalyticsSender analyticsSender) {
        instance.mAnalyticsSender = analyticsSender;
    }

    public static void injectMInterfaceLanguage(CertificateRewardFragment instance, Language interfaceLanguage) {
        instance.mInterfaceLanguage = interfaceLanguage;
    }
}
