/*
 * Injects four dependencies into a UnitDetailParallaxFragment from providers fixed at
 * construction. The constructor and create take the providers in the same order: audio player
 * first, session preferences last.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

public final class AudioMembersInjector implements MembersInjector<UnitDetailParallaxFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSender;
    public final Provider2<KAudioPlayer> audioPlayer;
    public final Provider2<ImageLoader2> imageLoader;
    public final Provider2<UserDataStorage> sessionPreferences;

    /**
     * The parameter order differs from the field declaration order. The first provider is the
     * audio player and the fourth is the session preferences, so callers must pass them in exactly
     * this order.
     */
    public AudioMembersInjector(Provider2<KAudioPlayer> provider2, Provider2<ImageLoader2> provider22, Provider2<AbstractAnalyticsTracker> provider23, Provider2<UserDataStorage> provider24) {
        this.audioPlayer = provider2;
        this.imageLoader = provider22;
        this.analyticsSender = provider23;
        this.sessionPreferences = provider24;
    }

    public static MembersInjector<UnitDetailParallaxFragment> create(Provider2<KAudioPlayer> provider2, Provider2<ImageLoader2> provider22, Provider2<AbstractAnalyticsTracker> provider23, Provider2<UserDataStorage> provider24) {
        return new AudioMembersInjector(provider2, provider22, provider23, provider24);
    }

    public static void injectSessionPreferences(UnitDetailParallaxFragment unitDetailParallaxFragment, UserDataStorage userDataStorage) {
        unitDetailParallaxFragment.sessionPreferences = userDataStorage;
    }

    /**
     * Each call asks every provider for a value again. The audio player, image loader and
     * analytics sender are assigned through the shared fragment injector, and the session
     * preferences through the local static helper.
     */
    public void injectMembers(UnitDetailParallaxFragment unitDetailParallaxFragment) {
        AudioFragmentMembersInjector2.injectAudioPlayer(unitDetailParallaxFragment, this.audioPlayer.get());
        AudioFragmentMembersInjector2.injectImageLoader(unitDetailParallaxFragment, this.imageLoader.get());
        AudioFragmentMembersInjector2.injectAnalyticsSender(unitDetailParallaxFragment, this.analyticsSender.get());
        injectSessionPreferences(unitDetailParallaxFragment, this.sessionPreferences.get());
    }
}
