/*
 * Dagger members injector for UnitDetailRecyclerViewFragment, with the same shape as the parallax
 * fragment's injector. The fragment's inherited audio, image and analytics fields are filled
 * through UnitDetailFragment_MembersInjector's static setters, and then its session preferences
 * are set here. The providers are kept by the constructor and only read when injectMembers is
 * called.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnitDetailRecyclerViewFragment_MembersInjector implements MembersInjector<UnitDetailRecyclerViewFragment> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<KAudioPlayer> audioPlayer;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    /**
     * Takes the three inherited-field providers first and the session preferences provider last;
     * create forwards them in the same order.
     */
    public UnitDetailRecyclerViewFragment_MembersInjector(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2, Provider<SessionPreferencesDataSource> sessionPreferences2) {
        this.audioPlayer = audioPlayer2;
        this.imageLoader = imageLoader2;
        this.analyticsSender = analyticsSender2;
        this.sessionPreferences = sessionPreferences2;
    }

    public static MembersInjector<UnitDetailRecyclerViewFragment> create(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2, Provider<SessionPreferencesDataSource> sessionPreferences2) {
        return new UnitDetailRecyclerViewFragment_MembersInjector(audioPlayer2, imageLoader2, analyticsSender2, sessionPreferences2);
    }

    /**
     * The parent setters run before the subclass setter, and each get is made at this point rather
     * than at construction.
     */
    public void injectMembers(UnitDetailRecyclerViewFragment instance) {
        UnitDetailFragment_MembersInjector.injectAudioPlayer(instance, (KAudioPlayer) this.audioPlayer.get());
        UnitDetailFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) this.imageLoader.get());
        UnitDetailFragment_MembersInjector.injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSender.get());
        injectSessionPreferences(instance, (SessionPreferencesDataSource) this.sessionPreferences.get());
    }

    /**
     * Assigns the field directly, so it must be non-private and visible in this package; a null
     * argument is stored as is.
     */
    public static void injectSessionPreferences(UnitDetailRecyclerViewFragment instance, SessionPreferencesDataSource sessionPreferences2) {
        instance.sessionPreferences = sessionPreferences2;
    }
}
