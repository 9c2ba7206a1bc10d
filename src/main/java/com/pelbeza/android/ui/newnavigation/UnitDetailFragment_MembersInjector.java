/*
 * Dagger members injector that fills a UnitDetailFragment's audio player, image loader and
 * analytics sender from three providers. The providers are stored at construction and read only
 * when injectMembers runs, in the order audio, image, analytics. The static setters here are also
 * called by the parallax and recycler-view fragment injectors to fill the same inherited fields.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnitDetailFragment_MembersInjector implements MembersInjector<UnitDetailFragment> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<KAudioPlayer> audioPlayer;
    private final Provider<ImageLoader> imageLoader;

    public UnitDetailFragment_MembersInjector(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2) {
        this.audioPlayer = audioPlayer2;
        this.imageLoader = imageLoader2;
        this.analyticsSender = analyticsSender2;
    }

    public static MembersInjector<UnitDetailFragment> create(Provider<KAudioPlayer> audioPlayer2, Provider<ImageLoader> imageLoader2, Provider<AnalyticsSender> analyticsSender2) {
        return new UnitDetailFragment_MembersInjector(audioPlayer2, imageLoader2, analyticsSender2);
    }

    /**
     * Each get happens at injection time, so whether an instance is new or shared is decided by
     * the provider's scope.
     */
    public void injectMembers(UnitDetailFragment instance) {
        injectAudioPlayer(instance, (KAudioPlayer) this.audioPlayer.get());
        injectImageLoader(instance, (ImageLoader) this.imageLoader.get());
        injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSender.get());
    }

    /**
     * Writes the field directly, so the fragment's field must be non-private and visible in this
     * package.
     */
    public static void injectAudioPlayer(UnitDetailFragment instance, KAudioPlayer audioPlayer2) {
        instance.audioPlayer = audioPlayer2;
    }

    public static void injectImageLoader(UnitDetailFragment instance, ImageLoader imageLoader2) {
        instance.imageLoader = imageLoader2;
    }

    public static void injectAnalyticsSender(UnitDetailFragment instance, AnalyticsSender analyticsSender2) {
        instance.analyticsSender = analyticsSender2;
    }
}
