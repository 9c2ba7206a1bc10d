/*
 * Contract for a player of "right" and "wrong" feedback sounds, with stop and release.
 */
package unnamed;

public interface SoundPlayer2 {
    void playSoundRight();

    void playSoundWrong();

    void release();

    void stop();
}
