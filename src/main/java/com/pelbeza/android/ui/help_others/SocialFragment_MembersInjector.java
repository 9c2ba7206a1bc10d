/*
 * Fills SocialFragment's injected fields from two providers. injectMembers first sets the media
 * data source declared on AudioPlayerBaseFragment through that class's injector, then sets
 * mAnalyticsSender. Each injectMembers call asks each provider once for its value.
 */
package com.pelbeza.android.ui.help_others;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialFragment_MembersInjector implements MembersInjector<SocialFragment> {
  /**
   * Supplies the field declared on AudioPlayerBaseFragment, not on SocialFragment itself.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSource;
  private final Provider<AnalyticsSender> mAnalyticsSenderProvider;

  public SocialFragment_MembersInjector(
      Provider<ExternalMediaDataSource> externalMediaDataSource,
      Provider<AnalyticsSender> mAnalyticsSenderProvider) {
    this.externalMediaDataSource = externalMediaDataSource;
    this.mAnalyticsSenderProvider = mAnalyticsSenderProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor.
   */
  public static MembersInjector<SocialFragment> create(
      Provider<ExternalMediaDataSource> externalMediaDataSource,
      Provider<AnalyticsSender> mAnalyticsSenderProvider) {
    return new SocialFragment_MembersInjector(externalMediaDataSource,
        mAnalyticsSenderProvider);
  }

  @Override
  public void injectMembers(SocialFragment instance) {
    // The base-class field is set through the base class's own injector before the subclass field.
    com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSource.get());
    injectMAnalyticsSender(instance, mAnalyticsSenderProvider.get());
  }

  /**
   * Static, so the analytics field can be set without the other provider.
   */
  public static void injectMAnalyticsSender(SocialFragment instance,
      AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}
