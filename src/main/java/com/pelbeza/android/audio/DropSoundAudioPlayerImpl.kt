/*
 * Plays a pop sound through a KAudioPlayer and forwards stop and release to it.
 */
package com.pelbeza.android.audio

class DropSoundAudioPlayerImpl(private val audioPlayer: KAudioPlayer) : DropSoundAudioPlayer {
    override fun playDropSound() {
        audioPlayer.loadAndPlay(popSound)
    }

    override fun stop() {
        audioPlayer.stop()
    }

    override fun release() {
        audioPlayer.release()
    }

    companion object {
        /**
         * Created once in the companion, so every instance plays the same resource.
         */
        private val popSound = AudioResource.create(R.raw.pop)
    }
}
