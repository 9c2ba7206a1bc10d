package com.pelbeza.android.ui.reward;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the certificate screen's presenter and interface language; the base activity's fields go
 * through BaseActionBarActivity_MembersInjector.
 */
public final class CertificateRewardActivity_MembersInjector implements MembersInjector<CertificateRewardActivity> {
  private final Provider<CertificateRewardPresenter> presenterProvider;
  private final Provider<Language> interfaceLanguageProvider;

  public CertificateRewardActivity_MembersInjector(Provider<CertificateRewardPresenter> presenterProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.presenterProvider = presenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  public static MembersInjector<CertificateRewardActivity> create(
      Provider<CertificateRewardPresenter> presenterProvider, Provider<Language> interfaceLanguageProvider) {
    return new CertificateRewardActivity_MembersInjector(presenterProvider, interfaceLanguageProvider);
  }

  @Override
  public void injectMembers(CertificateRewardActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  public static void injectMPresenter(CertificateRewardActivity instance, CertificateRewardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMInterfaceLanguage(CertificateRewardActivity instance, Language interfaceLanguage) {
    instance.language = interfaceLanguage;
  }
}
