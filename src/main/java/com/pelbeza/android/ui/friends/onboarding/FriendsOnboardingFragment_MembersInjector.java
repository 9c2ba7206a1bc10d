/*
 * Fills the friends onboarding fragment's two injected fields. The analytics sender goes through
 * the simple onboarding fragment's static injector because that field is declared in the base
 * class, and the session preferences source is set directly. Each injectMembers call asks both
 * providers once.
 */
package com.pelbeza.android.ui.friends.onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.SimpleOnboardingFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendsOnboardingFragment_MembersInjector implements MembersInjector<FriendsOnboardingFragment> {
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public FriendsOnboardingFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  public static MembersInjector<FriendsOnboardingFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new FriendsOnboardingFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesDataSourceProvider);
  }

  /**
   * The base-class field is set before the subclass field, so an exception from the first provider
   * leaves both unset.
   */
  public void injectMembers(FriendsOnboardingFragment instance) {
    SimpleOnboardingFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible in this package. It can be
   * called alone to set just this dependency.
   */
  public static void injectSessionPreferencesDataSource(FriendsOnboardingFragment instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
}
