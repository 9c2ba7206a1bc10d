/*
 * Dagger factory for KAudioPlayer: get pulls the application and an audio resource data source
 * from their providers and constructs a player from them.
 */
package com.pelbeza.android.audio;

import android.app.Application;

import com.pelbeza.android.repository.storage.AudioResourceDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KAudioPlayer_Factory implements Factory<KAudioPlayer> {
    private final Provider<Application> applicationProvider;
    private final Provider<AudioResourceDataSource> audioResourceDataSourceProvider;

    public KAudioPlayer_Factory(Provider<Application> applicationProvider, Provider<AudioResourceDataSource> audioResourceDataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.audioResourceDataSourceProvider = audioResourceDataSourceProvider;
    }

    @Override
    public KAudioPlayer get() {
        return provideInstance(this.applicationProvider, this.audioResourceDataSourceProvider);
    }

    /**
     * Builds a fresh KAudioPlayer on each call, querying the application provider before the data
     * source provider.
     */
    public static KAudioPlayer provideInstance(Provider<Application> applicationProvider, Provider<AudioResourceDataSource> audioResourceDataSourceProvider) {
        return new KAudioPlayer(applicationProvider.get(), audioResourceDataSourceProvider.get());
    }

    /**
     * Holds the providers only; nothing is constructed until get.
     */
    public static KAudioPlayer_Factory create(Provider<Application> applicationProvider, Provider<AudioResourceDataSource> audioResourceDataSourceProvider) {
        return new KAudioPlayer_Factory(applicationProvider, audioResourceDataSourceProvider);
    }

    /**
     * Direct construction from ready instances, bypassing the providers.
     */
    public static KAudioPlayer newKAudioPlayer(Application application, AudioResourceDataSource audioResourceDataSource) {
        return new KAudioPlayer(application, audioResourceDataSource);
    }
}
