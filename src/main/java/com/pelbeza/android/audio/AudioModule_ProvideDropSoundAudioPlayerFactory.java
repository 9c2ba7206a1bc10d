/*
 * Dagger factory for the drop-sound player: get asks the player provider for a KAudioPlayer, hands
 * it to the module's provider method and rejects a null result.
 */
package com.pelbeza.android.audio;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AudioModule_ProvideDropSoundAudioPlayerFactory implements Factory<DropSoundAudioPlayer> {
    private final AudioModule module;
    /**
     * Queried on every get, so whether successive players share one KAudioPlayer depends on how
     * this provider is scoped.
     */
    private final Provider<KAudioPlayer> playerProvider;

    public AudioModule_ProvideDropSoundAudioPlayerFactory(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        this.module = module;
        this.playerProvider = playerProvider;
    }

    @Override
    public DropSoundAudioPlayer get() {
        return provideInstance(this.module, this.playerProvider);
    }

    public static DropSoundAudioPlayer provideInstance(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        return proxyProvideDropSoundAudioPlayer(module, playerProvider.get());
    }

    /**
     * Only stores its arguments; no player is built until get is called.
     */
    public static AudioModule_ProvideDropSoundAudioPlayerFactory create(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        return new AudioModule_ProvideDropSoundAudioPlayerFactory(module, playerProvider);
    }

    public static DropSoundAudioPlayer proxyProvideDropSoundAudioPlayer(AudioModule instance, KAudioPlayer player) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module method returns null.
        return Preconditions.checkNotNull(instance.provideDropSoundAudioPlayer(player), "Cannot return null from a non-@Nullable @Provides method");
    }
}
