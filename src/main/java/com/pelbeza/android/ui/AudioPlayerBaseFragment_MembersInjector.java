/*
 * Dagger members injector that sets AudioPlayerBaseFragment's package-private
 * externalMediaDataSource field. create wraps a provider. injectMembers asks that provider for an
 * instance on each call and passes it to the static setter, which callers can also use directly.
 */
package com.pelbeza.android.ui;

import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioPlayerBaseFragment_MembersInjector implements MembersInjector<AudioPlayerBaseFragment> {
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

    public AudioPlayerBaseFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    }

    public static MembersInjector<AudioPlayerBaseFragment> create(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider) {
        return new AudioPlayerBaseFragment_MembersInjector(externalMediaDataSourceProvider);
    }

    public void injectMembers(AudioPlayerBaseFragment audioPlayerBaseFragment) {
        // Calls get once per injection; whether that returns a shared instance depends on how the
        // binding is scoped.
        injectMExternalMediaDataSource(audioPlayerBaseFragment, (ExternalMediaDataSource) this.externalMediaDataSourceProvider.get());
    }

    public static void injectMExternalMediaDataSource(AudioPlayerBaseFragment audioPlayerBaseFragment, ExternalMediaDataSource externalMediaDataSource) {
        audioPlayerBaseFragment.externalMediaDataSource = externalMediaDataSource;
    }
}
