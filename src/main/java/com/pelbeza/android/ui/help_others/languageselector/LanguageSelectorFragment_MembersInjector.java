/*
 * Sets five fields of LanguageSelectorFragment from providers: the external media source,
 * presenter, analytics sender, session preferences and idling resource holder. The media source
 * belongs to the AudioPlayerBaseFragment part of the fragment, so that class's injector sets it,
 * and it is set first. The other four fields each have a static setter here that assigns one field
 * directly. create and the constructor only store the providers for later injectMembers calls.
 */
package com.pelbeza.android.ui.help_others.languageselector;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.help_others.languageselector.SocialLanguageSelectorPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LanguageSelectorFragment_MembersInjector implements MembersInjector<LanguageSelectorFragment> {
  /**
   * Only the providers are kept; no value is asked for until injectMembers runs.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<SocialLanguageSelectorPresenter> presenterProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

  public LanguageSelectorFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SocialLanguageSelectorPresenter> presenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
  }

  public static MembersInjector<LanguageSelectorFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SocialLanguageSelectorPresenter> presenterProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    return new LanguageSelectorFragment_MembersInjector(externalMediaDataSourceProvider, presenterProvider,
        analyticsSenderProvider, sessionPreferencesDataSourceProvider, idlingResourceHolderProvider);
  }

  @Override
  public void injectMembers(LanguageSelectorFragment instance) {
    // The base fragment's field is set before the fragment's own, so the base part is filled at
    // every later step.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
    // Each get() is made once per injectMembers call, and the provider decides whether it hands
    // back a shared object.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
  }

  public static void injectPresenter(LanguageSelectorFragment instance, SocialLanguageSelectorPresenter presenter) {
    // These fields must stay visible to this class; if one were private, this assignment would not
    // compile.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsSender(LanguageSelectorFragment instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectSessionPreferencesDataSource(LanguageSelectorFragment instance,
      SessionPreferencesDataSource sessionPreferencesDataSource) {
    // Each static setter can be called on its own to set one field without asking the other
    // providers.
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectIdlingResourceHolder(LanguageSelectorFragment instance, IdlingResourceHolder idlingResourceHolder) {
    instance.idlingResourceHolder = idlingResourceHolder;
  }
}
