/*
 * Supplies audio objects: two sound players that each wrap the given KAudioPlayer, the
 * AudioRecorder obtained from AudioRecorder.getInstance(), and a wrapper around a recorder that is
 * passed in. Each method rejects a null argument before it builds its result.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.audio.KAudioPlayer;

public class AudioModule {
    public final DropSoundAudioPlayer provideDropSoundAudioPlayer(KAudioPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return new DropSoundPlayer(player);
    }

    public final SoundPlayer2 provideRightWrongAudioPlayer(KAudioPlayer kAudioPlayer) {
        Intrinsics.checkNotNullParameter(kAudioPlayer, "player");
        return new RightWrongSoundPlayer(kAudioPlayer);
    }

    public final AudioRecorder provideRxAudioRecorder() {
        // The result of getInstance is checked for null before it is handed out.
        AudioRecorder instance = AudioRecorder.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "RxAudioRecorder.getInstance()");
        return instance;
    }

    public AudioRecorderWrapper provideRxAudioRecorderWrapper(AudioRecorder rxAudioRecorder) {
        Intrinsics.checkNotNullParameter(rxAudioRecorder, "rxAudioRecorder");
        return new AudioRecorderWrapper(rxAudioRecorder);
    }
}
