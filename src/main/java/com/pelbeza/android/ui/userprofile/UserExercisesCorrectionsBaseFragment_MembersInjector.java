/*
 * A Dagger members injector that fills the injectable fields of
 * UserExercisesCorrectionsBaseFragment. It holds one provider for the superclass's external media
 * source and one for the session preferences source. create and the constructor only store those
 * providers. injectMembers pulls a fresh value from each provider on every call and writes it into
 * the fragment.
 */
package com.pelbeza.android.ui.userprofile;

import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserExercisesCorrectionsBaseFragment_MembersInjector implements MembersInjector<UserExercisesCorrectionsBaseFragment> {
  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  public UserExercisesCorrectionsBaseFragment_MembersInjector(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  public static MembersInjector<UserExercisesCorrectionsBaseFragment> create(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
    return new UserExercisesCorrectionsBaseFragment_MembersInjector(externalMediaDataSourceProvider, sessionPreferencesDataSourceProvider);
  }

  /**
   * The field inherited from the superclass is set first, through its own injector, and then this
   * class's field is set.
   */
  @Override
  public void injectMembers(UserExercisesCorrectionsBaseFragment instance) {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment field is package-private rather than
   * private.
   */
  public static void injectMSessionPreferencesDataSource(
      UserExercisesCorrectionsBaseFragment instance,
      SessionPreferencesDataSource mSessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = mSessionPreferencesDataSource;
  }
}
