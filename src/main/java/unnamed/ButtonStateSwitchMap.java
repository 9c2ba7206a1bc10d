/*
 * Holds two lookup tables that turn a RecordAudioControllerView.ButtonState ordinal into a small
 * branch number, filled once in the static initializer. Any constant left unlisted keeps the int
 * default 0.
 */
package unnamed;

import com.pelbeza.android.base_ui.view.audio.RecordAudioControllerView;

// Switch tables mapping ButtonState ordinals to branch indices.
public final class ButtonStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RecordAudioControllerView.ButtonState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[RecordAudioControllerView.ButtonState.PLAY.ordinal()] = 1;
        $EnumSwitchMapping$0[RecordAudioControllerView.ButtonState.STOP.ordinal()] = 2;
        // Table 0 maps only PLAY to 1 and STOP to 2, while this table also maps RECORD to 3.
        $EnumSwitchMapping$1 = new int[RecordAudioControllerView.ButtonState.values().length];
        $EnumSwitchMapping$1[RecordAudioControllerView.ButtonState.PLAY.ordinal()] = 1;
        $EnumSwitchMapping$1[RecordAudioControllerView.ButtonState.STOP.ordinal()] = 2;
        $EnumSwitchMapping$1[RecordAudioControllerView.ButtonState.RECORD.ordinal()] = 3;
    }
}
