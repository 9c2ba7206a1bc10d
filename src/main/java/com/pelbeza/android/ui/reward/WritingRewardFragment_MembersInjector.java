/*
 * Copies a SessionPreferencesDataSource from a Dagger Provider into WritingRewardFragment's
 * package-private field. injectMembers takes a value from the provider on each call and passes it
 * to the static setter, which only assigns the field.
 */
package com.pelbeza.android.ui.reward;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WritingRewardFragment_MembersInjector implements MembersInjector<WritingRewardFragment> {
  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  public WritingRewardFragment_MembersInjector(
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  public static MembersInjector<WritingRewardFragment> create(
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
    return new WritingRewardFragment_MembersInjector(sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(WritingRewardFragment instance) {
    // The provider is asked again on every call; whether that returns a shared instance depends on
    // how the provider is scoped.
    injectMSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  public static void injectMSessionPreferences(
      WritingRewardFragment instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
}
