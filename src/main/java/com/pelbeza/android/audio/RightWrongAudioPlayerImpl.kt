/*
 * Plays a right or wrong feedback sound through a KAudioPlayer, forwarding stop and release to it.
 */
package com.pelbeza.android.audio

class RightWrongAudioPlayerImpl(private val audioPlayer: KAudioPlayer) : RightWrongAudioPlayer {

    override fun playSoundRight() {
        audioPlayer.loadAndPlay(rightSound)
    }

    override fun playSoundWrong() {
        audioPlayer.loadAndPlay(wrongSound)
    }

    override fun stop() {
        audioPlayer.stop()
    }

    /**
     * The player is reset before it is released, unlike the drop-sound player, which releases
     * directly.
     */
    override fun release() {
        audioPlayer.reset()
        audioPlayer.release()
    }

    companion object {
        private val rightSound = AudioResource.create(R.raw.right)
        private val wrongSound = AudioResource.create(R.raw.wrong)
    }
}
