/*
 * Injects an audio player, an image loader and an analytics tracker into fields of a
 * BaseUnitDetailFragment. injectMembers calls get on each provider once per injection, so the
 * providers decide whether instances are shared. The static inject methods each write one field
 * and need no injector instance.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

public final class AudioFragmentMembersInjector2 implements MemberInjector<BaseUnitDetailFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<KAudioPlayer> audioPlayerProvider;
    public final Provider2<ImageLoader2> imageLoaderProvider;

    /**
     * Parameter order here (audio player, image loader, analytics) matches create and the
     * injection order below, not the order the fields are declared in.
     */
    public AudioFragmentMembersInjector2(Provider2<KAudioPlayer> audioPlayer, Provider2<ImageLoader2> imageLoader, Provider2<AbstractAnalyticsTracker> analyticsSender) {
        this.audioPlayerProvider = audioPlayer;
        this.imageLoaderProvider = imageLoader;
        this.analyticsSenderProvider = analyticsSender;
    }

    public static MemberInjector<BaseUnitDetailFragment> create(Provider2<KAudioPlayer> audioPlayer, Provider2<ImageLoader2> imageLoader, Provider2<AbstractAnalyticsTracker> analyticsSender) {
        return new AudioFragmentMembersInjector2(audioPlayer, imageLoader, analyticsSender);
    }

    public void injectMembers(BaseUnitDetailFragment instance) {
        // Fields are set in this order, so if a provider's get throws, the fields after it stay
        // unset.
        injectAudioPlayer(instance, this.audioPlayerProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
    }

    public static void injectAudioPlayer(BaseUnitDetailFragment instance, KAudioPlayer audioPlayer) {
        instance.audioPlayer = audioPlayer;
    }

    public static void injectImageLoader(BaseUnitDetailFragment instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAnalyticsSender(BaseUnitDetailFragment instance, AbstractAnalyticsTracker analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }
}
