/*
 * Seven fixed int constants for fragment open, close, fade and motion animations, used wherever an
 * animation resource id is expected.
 */
package unnamed;

/**
 * Resource ids of the fragment transition animations.
 */
public final class FragmentAnimations {
    public static final int fragment_close_enter = 2130772012;
    public static final int fragment_close_exit = 2130772013;
    public static final int fragment_fade_enter = 2130772014;
    public static final int fragment_fade_exit = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int fragment_open_enter = 2130772017;
    public static final int fragment_open_exit = 2130772018;
}
