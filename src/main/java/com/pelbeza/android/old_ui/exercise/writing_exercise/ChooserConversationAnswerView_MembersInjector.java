/*
 * Supplies `ChooserConversationAnswerView` with its three dependencies, the analytics sender,
 * session preferences source and language mapper. `injectMembers` takes one instance from each
 * provider per call and writes it straight into the view's package-private fields. The static
 * `inject…` helpers do the single assignments and can also be called on their own.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooserConversationAnswerView_MembersInjector implements MembersInjector<ChooserConversationAnswerView> {
  private final Provider<AnalyticsSender> mAnalyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<LanguageUiDomainMapper> languageUiDomainMapperProvider;

  public ChooserConversationAnswerView_MembersInjector(Provider<AnalyticsSender> mAnalyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<LanguageUiDomainMapper> languageUiDomainMapperProvider) {
    this.mAnalyticsSenderProvider = mAnalyticsSenderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.languageUiDomainMapperProvider = languageUiDomainMapperProvider;
  }

  public static MembersInjector<ChooserConversationAnswerView> create(Provider<AnalyticsSender> mAnalyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<LanguageUiDomainMapper> languageUiDomainMapperProvider) {
    return new ChooserConversationAnswerView_MembersInjector(mAnalyticsSenderProvider, sessionPreferencesDataSourceProvider, languageUiDomainMapperProvider);
  }

  @Override
  public void injectMembers(ChooserConversationAnswerView instance) {
    // Each call asks every provider again. Whether the same or a new object comes back depends on
    // how each provider is bound.
    injectMAnalyticsSender(instance, mAnalyticsSenderProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectMLanguageUiDomainMapper(instance, languageUiDomainMapperProvider.get());
  }

  public static void injectMAnalyticsSender(ChooserConversationAnswerView instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }

  public static void injectMSessionPreferencesDataSource(ChooserConversationAnswerView instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }

  public static void injectMLanguageUiDomainMapper(ChooserConversationAnswerView instance, LanguageUiDomainMapper languageUiDomainMapper) {
    instance.languageUiDomainMapper = languageUiDomainMapper;
  }
}
