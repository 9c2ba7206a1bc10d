/*
 * Holds integer resource identifiers as static constants, one per named integer resource, for use
 * with the platform resource APIs.
 */
package unnamed;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    /**
     * Unlike its neighbours, this field has no initializer and is set in the static block, so it
     * is not a compile-time constant; code reading it loads the field at runtime instead of having
     * the value inlined.
     */
    public static final int app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427335;
    public static final int config_tooltipAnimTime = 2131427338;
    public static final int design_snackbar_text_max_lines = 2131427339;
    public static final int design_tab_indicator_anim_duration_ms = 2131427340;
    public static final int hide_password_duration = 2131427345;
    public static final int mtrl_badge_max_character_count = 2131427356;
    public static final int mtrl_btn_anim_delay_ms = 2131427357;
    public static final int mtrl_btn_anim_duration_ms = 2131427358;
    public static final int mtrl_calendar_header_orientation = 2131427359;
    public static final int mtrl_calendar_selection_text_lines = 2131427360;
    /**
     * Also assigned in the static block, with the same effect on inlining.
     */
    public static final int mtrl_calendar_year_selector_span;
    public static final int mtrl_card_anim_delay_ms = 2131427362;
    public static final int mtrl_card_anim_duration_ms = 2131427363;
    public static final int mtrl_chip_anim_duration = 2131427364;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427365;
    public static final int show_password_duration = 2131427367;
    public static final int status_bar_notification_info_maxnum = 2131427369;

    static {
        app_bar_elevation_anim_duration = 2131427330;
        mtrl_calendar_year_selector_span = 2131427361;
    }
}
