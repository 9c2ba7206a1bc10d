/*
 * Callback that forwards each received Boolean to the wrapped VoiceRecorder's playStartSound.
 */
package unnamed;

public final class BooleanResultConsumer implements Consumer {
    public final VoiceRecorder voiceRecorder;

    public BooleanResultConsumer(VoiceRecorder voiceRecorder) {
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.voiceRecorder.playStartSound((Boolean) obj);
    }
}
