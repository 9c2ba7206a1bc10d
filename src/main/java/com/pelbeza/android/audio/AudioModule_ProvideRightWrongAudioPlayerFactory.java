/*
 * Dagger factory for the right/wrong player: each get fetches a KAudioPlayer from its provider,
 * passes it to the module method and rejects a null result.
 */
package com.pelbeza.android.audio;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AudioModule_ProvideRightWrongAudioPlayerFactory implements Factory<RightWrongAudioPlayer> {
    private final AudioModule module;
    /**
     * Asked again on every get, so sharing of the underlying player depends on this provider's
     * scope.
     */
    private final Provider<KAudioPlayer> playerProvider;

    public AudioModule_ProvideRightWrongAudioPlayerFactory(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        this.module = module;
        this.playerProvider = playerProvider;
    }

    @Override
    public RightWrongAudioPlayer get() {
        return provideInstance(this.module, this.playerProvider);
    }

    public static RightWrongAudioPlayer provideInstance(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        return proxyProvideRightWrongAudioPlayer(module, playerProvider.get());
    }

    /**
     * Just captures the module and provider; construction is deferred to get.
     */
    public static AudioModule_ProvideRightWrongAudioPlayerFactory create(AudioModule module, Provider<KAudioPlayer> playerProvider) {
        return new AudioModule_ProvideRightWrongAudioPlayerFactory(module, playerProvider);
    }

    public static RightWrongAudioPlayer proxyProvideRightWrongAudioPlayer(AudioModule instance, KAudioPlayer player) {
        // Throws a NullPointerException carrying the message if the module hands back null.
        return Preconditions.checkNotNull(instance.provideRightWrongAudioPlayer(player), "Cannot return null from a non-@Nullable @Provides method");
    }
}
