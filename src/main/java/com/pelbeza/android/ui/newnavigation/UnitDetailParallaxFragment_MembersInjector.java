/*
 * Dagger members injector for UnitDetailParallaxFragment. It fills the three fields the fragment
 * inherits by delegating to UnitDetailFragment_MembersInjector's static setters, then sets its own
 * session preferences. The constructor and create only store the providers; each one is read in
 * injectMembers.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnitDetailParallaxFragment_MembersInjector implements MembersInjector<UnitDetailParallaxFragment> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<KAudioPlayer> audioPlayer;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    /**
     * Parameters run in this order: the providers for the inherited fields, then the session
     * preferences provider; create takes the same order.
     */
    public UnitDetailParallaxFragment_MembersInjector(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2, Provider<SessionPreferencesDataSource> sessionPreferences2) {
        this.audioPlayer = audioPlayer2;
        this.imageLoader = imageLoader2;
        this.analyticsSender = analyticsSender2;
        this.sessionPreferences = sessionPreferences2;
    }

    public static MembersInjector<UnitDetailParallaxFragment> create(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2, Provider<SessionPreferencesDataSource> sessionPreferences2) {
        return new UnitDetailParallaxFragment_MembersInjector(audioPlayer2, imageLoader2, analyticsSender2, sessionPreferences2);
    }

    /**
     * Base fields go first, through the parent injector's setters, so the subclass's own field is
     * written last.
     */
    public void injectMembers(UnitDetailParallaxFragment instance) {
        UnitDetailFragment_MembersInjector.injectAudioPlayer(instance, (KAudioPlayer) this.audioPlayer.get());
        UnitDetailFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) this.imageLoader.get());
        UnitDetailFragment_MembersInjector.injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSender.get());
        injectSessionPreferences(instance, (SessionPreferencesDataSource) this.sessionPreferences.get());
    }

    /**
     * Direct field write; the fragment's sessionPreferences field must be non-private and
     * reachable from this package.
     */
    public static void injectSessionPreferences(UnitDetailParallaxFragment instance, SessionPreferencesDataSource sessionPreferences2) {
        instance.sessionPreferences = sessionPreferences2;
    }
}
