/*
 * Plays one shared pop sound through the injected audio player, and passes stop and release
 * straight to it.
 */
package unnamed

import com.pelbeza.android.audio.KAudioPlayer

class DropSoundPlayer(private val audioPlayer: KAudioPlayer) : DropSoundAudioPlayer {

    override fun playDropSound() {
        audioPlayer.loadAndPlay(dropSound)
    }

    override fun release() {
        audioPlayer.release()
    }

    override fun stop() {
        audioPlayer.stop()
    }

    companion object {
        /**
         * Held in the companion, so every instance reuses the same audio resource.
         */
        private val dropSound: AudioResource = AudioResource.create(SoundResources.pop)
    }
}
