/*
 * Int identifiers for drawable resources, for code that refers to them by constant; each value is
 * an opaque resource id to be passed or compared, not computed with. Values ascend in declaration
 * order.
 */
package unnamed;

public final class DrawableRes4 {

    /**
     * The first block runs from 2131230789 to 2131230873 with gaps between some neighbours, so ids
     * are not contiguous and must not be derived by adding to another id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230789;
    public static final int abc_btn_borderless_material = 2131230791;
    public static final int abc_btn_check_material = 2131230792;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230794;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230795;
    public static final int abc_btn_default_mtrl_shape = 2131230797;
    public static final int abc_btn_radio_material = 2131230798;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230800;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230801;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230802;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230803;
    public static final int abc_cab_background_internal_bg = 2131230804;
    public static final int abc_cab_background_top_material = 2131230805;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230806;
    public static final int abc_edit_text_material = 2131230809;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230813;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230815;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230816;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230818;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230819;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230820;
    /**
     * Each holo dark and light pair sits on adjacent values, dark first, for example 2131230829
     * and 2131230830.
     */
    public static final int abc_item_background_holo_dark = 2131230829;
    public static final int abc_item_background_holo_light = 2131230830;
    public static final int abc_list_divider_mtrl_alpha = 2131230832;
    public static final int abc_list_focused_holo = 2131230833;
    public static final int abc_list_longpressed_holo = 2131230834;
    public static final int abc_list_pressed_holo_dark = 2131230835;
    public static final int abc_list_pressed_holo_light = 2131230836;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230837;
    public static final int abc_list_selector_background_transition_holo_light = 2131230838;
    public static final int abc_list_selector_disabled_holo_dark = 2131230839;
    public static final int abc_list_selector_disabled_holo_light = 2131230840;
    public static final int abc_list_selector_holo_dark = 2131230841;
    public static final int abc_list_selector_holo_light = 2131230842;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230843;
    public static final int abc_popup_background_mtrl_mult = 2131230844;
    public static final int abc_spinner_mtrl_am_alpha = 2131230856;
    public static final int abc_spinner_textfield_background_material = 2131230857;
    public static final int abc_switch_thumb_material = 2131230858;
    public static final int abc_switch_track_mtrl_alpha = 2131230859;
    public static final int abc_tab_indicator_material = 2131230860;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230861;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230869;
    public static final int abc_textfield_default_mtrl_alpha = 2131230870;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230871;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230872;
    public static final int abc_textfield_search_material = 2131230873;
    /**
     * The last few ids jump well past the first block but keep rising: 2131231275, 2131231833,
     * 2131231889.
     */
    public static final int drag_frame = 2131231275;
    public static final int notification_template_icon_bg = 2131231833;
    public static final int ptr_rotate_arrow = 2131231889;
    /**
     * These two are assigned in the static block rather than inline, so they are not compile-time
     * constants. Other classes read them from this class at run time instead of having the value
     * copied into their own code.
     */
    public static final int urv_floating_action_button_fab_bg_mini;
    public static final int urv_floating_action_button_fab_bg_normal;
    /**
     * This one stays an inline constant, unlike its two neighbours, though its value continues
     * their run: 2131231958, 2131231959, 2131231960.
     */
    public static final int urv_floating_action_button_ic_fab_star = 2131231960;

    static {
        urv_floating_action_button_fab_bg_mini = 2131231958;
        urv_floating_action_button_fab_bg_normal = 2131231959;
    }

}
