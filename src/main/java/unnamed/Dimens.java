/*
 * Holds named int constants for compat buttons, notifications, fast scrolling and item touch
 * dragging. Most get their values in their declarations, and six get theirs in the static
 * initializer at the end.
 */
package unnamed;

public final class Dimens {
    public static final int compat_button_inset_horizontal_material = 2131165396;
    public static final int compat_button_inset_vertical_material = 2131165397;
    public static final int compat_button_padding_horizontal_material = 2131165398;
    public static final int compat_button_padding_vertical_material = 2131165399;
    public static final int compat_control_corner_material = 2131165400;
    public static final int compat_notification_large_icon_max_height = 2131165401;
    public static final int compat_notification_large_icon_max_width = 2131165402;
    /**
     * These six are blank finals assigned in the static block, so they are not compile-time
     * constants. Code that reads them gets the value at run time, after this class is initialized,
     * and does not get a copy inlined at compile time as it does for the fields that have
     * initializers.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int notification_action_icon_size = 2131165999;
    public static final int notification_action_text_size = 2131166000;
    public static final int notification_big_circle_margin = 2131166001;
    public static final int notification_content_margin_start = 2131166002;
    public static final int notification_large_icon_height = 2131166003;
    public static final int notification_large_icon_width = 2131166004;
    public static final int notification_main_column_padding_top = 2131166005;
    public static final int notification_media_narrow_margin = 2131166006;
    public static final int notification_right_icon_size = 2131166007;
    public static final int notification_right_side_padding_top = 2131166008;
    public static final int notification_small_icon_background_padding = 2131166009;
    public static final int notification_small_icon_size_as_large = 2131166010;
    public static final int notification_subtext_size = 2131166011;
    public static final int notification_top_pad = 2131166012;
    public static final int notification_top_pad_large_text = 2131166013;

    static {
        // The block runs once, when the class is first initialized. Each blank final must be
        // assigned here exactly once, and leaving one out fails compilation.
        fastscroll_default_thickness = 2131165516;
        fastscroll_margin = 2131165517;
        fastscroll_minimum_range = 2131165518;
        item_touch_helper_max_drag_scroll_per_frame = 2131165744;
        item_touch_helper_swipe_escape_max_velocity = 2131165745;
        item_touch_helper_swipe_escape_velocity = 2131165746;
    }
}
