/*
 * Sets the presenter and analytics sender fields of SocialLanguageFilterFragment. injectMembers
 * asks each provider for a value, presenter first, and passes it to the matching static setter.
 * Each setter assigns one field directly and can also be used alone.
 */
package com.pelbeza.android.ui.help_others.languagefilter;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.presentation.help_others.languagefilter.SocialLanguageFilterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialLanguageFilterFragment_MembersInjector implements MembersInjector<SocialLanguageFilterFragment> {
  private final Provider<SocialLanguageFilterPresenter> presenterProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  public SocialLanguageFilterFragment_MembersInjector(Provider<SocialLanguageFilterPresenter> presenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<SocialLanguageFilterFragment> create(Provider<SocialLanguageFilterPresenter> presenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider) {
    return new SocialLanguageFilterFragment_MembersInjector(presenterProvider, analyticsSenderProvider);
  }

  @Override
  public void injectMembers(SocialLanguageFilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  public static void injectPresenter(SocialLanguageFilterFragment instance, SocialLanguageFilterPresenter presenter) {
    // The fragment's field must stay visible to this class for this assignment to compile.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsSender(SocialLanguageFilterFragment instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
