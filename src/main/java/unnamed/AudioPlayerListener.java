/*
 * Declares two callbacks for an audio player listener, one of which takes an int argument.
 */
package unnamed;

public interface AudioPlayerListener {

    void onAudioPlayerPlay(int i);

    void onCurrentAudioFileFinished();
}
