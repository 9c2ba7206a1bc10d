/*
 * Holds a flat table of named int constants, each public, static and final, so callers read a
 * value through a qualified name such as ViewIds2.toolbar and keep no state of their own. Most
 * constants get their value in the declaration, which makes them compile-time constants that the
 * compiler copies as literals into every class that reads them. Thirty-four are declared without a
 * value and get it once from the static initializer at the end, which runs when the class is first
 * initialized. Nothing changes after that initializer finishes, so later reads on any thread see
 * the same numbers.
 */
package unnamed;

/**
 * Declaring the class final only stops subclassing. The body holds fields and a static initializer
 * and no methods, so there is no behaviour to override or call. The values run from 2131361793 for
 * BOTTOM_END up to 2131364248 for zoom, a span of 2455. That span is far larger than the number of
 * fields, so many integers in the range belong to no name here. Never derive one constant from
 * another by adding an offset; always use the exact name.
 */
public final class ViewIds2 {
    /**
     * The upper-case names come first, and their values rise with gaps. BOTTOM_START is
     * 2131361794, but NO_DEBUG jumps to 2131361799, five higher. Because these carry an
     * initializer, they are constant expressions and may appear in switch case labels or
     * annotation values. Each reading class holds its own copy of the literal, so if a value here
     * changes, every class that reads it must be recompiled to see the change.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int NO_DEBUG = 2131361799;
    public static final int SHOW_ALL = 2131361801;
    public static final int SHOW_PATH = 2131361802;
    public static final int SHOW_PROGRESS = 2131361803;
    public static final int TOP_END = 2131361805;
    public static final int TOP_START = 2131361806;
    /**
     * The lower-case names start here at 2131361809, three above TOP_START at 2131361806. The file
     * puts no name on the values in between, so neither neighbour's value can be computed from the
     * other.
     */
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The numbered names are declared in string order, not numeric order (0, 1, 10, 11 to 19, then
     * 2, 20 and so on), and their values rise in that same declaration order. So the suffix is not
     * an offset from the _0 value: _10 is 2131361819, two above _0 at 2131361817, while _2 is
     * 2131361829, twelve above it. Code that needs the constant for a given number has to pick the
     * named field, not add the number to _0.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * action (2131361851) and action0 (2131361852) are adjacent values but distinct constants. A
     * lookup that expects one will not match the other, even though the names differ by one
     * character.
     */
    public static final int action = 2131361851;
    public static final int action0 = 2131361852;
    /**
     * A blank final with no initializer, so it is not a constant variable. The static initializer
     * gives it 2131361853, the value that falls between action0 at 2131361852 and action_accept at
     * 2131361854. Because its value is read at run time, it cannot be used as a switch case label
     * or an annotation value. Reading it also initializes the class if that has not happened yet.
     * The compiler insists that the static block assigns it exactly once: removing that
     * assignment, or adding a second, fails compilation.
     */
    public static final int actionSearchVocab;
    /**
     * The value resumes at 2131361854 straight after the gap filled at run time by
     * actionSearchVocab. The sequence here is unbroken only once the static initializer has run.
     */
    public static final int action_accept = 2131361854;
    public static final int action_bar = 2131361855;
    public static final int action_bar_activity_content = 2131361856;
    public static final int action_bar_container = 2131361857;
    public static final int action_bar_root = 2131361858;
    public static final int action_bar_spinner = 2131361859;
    public static final int action_bar_subtitle = 2131361860;
    public static final int action_bar_title = 2131361861;
    public static final int action_button = 2131361862;
    public static final int action_choose_picture = 2131361863;
    public static final int action_container = 2131361864;
    public static final int action_context_bar = 2131361865;
    public static final int action_debug = 2131361866;
    public static final int action_display_picture = 2131361868;
    public static final int action_divider = 2131361869;
    public static final int action_edit_profile = 2131361871;
    public static final int action_exercise_fail = 2131361872;
    public static final int action_exercise_i_dont_know = 2131361873;
    public static final int action_exercise_pass = 2131361874;
    public static final int action_ignore = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_menu = 2131361879;
    public static final int action_menu_divider = 2131361880;
    public static final int action_menu_presenter = 2131361881;
    public static final int action_mode_bar = 2131361882;
    public static final int action_mode_bar_stub = 2131361883;
    public static final int action_mode_close_button = 2131361884;
    public static final int action_phonetics = 2131361885;
    public static final int action_referral_invite = 2131361886;
    public static final int action_report_profile = 2131361887;
    public static final int action_study_plan = 2131361892;
    public static final int action_text = 2131361893;
    /**
     * actions (2131361894) and action (2131361851) differ by one letter but are 43 apart in value.
     * Take care when a name is picked from a list, because the plural and singular forms are
     * separate constants.
     */
    public static final int actions = 2131361894;
    public static final int activity_chooser_view_content = 2131361895;
    public static final int activity_progressbar_bar = 2131361898;
    public static final int add = 2131361899;
    public static final int adjust_height = 2131361904;
    public static final int adjust_width = 2131361905;
    public static final int alertTitle = 2131361911;
    public static final int aligned = 2131361912;
    public static final int all = 2131361913;
    public static final int allsize_textview = 2131361915;
    public static final int always = 2131361916;
    public static final int animateToEnd = 2131361918;
    public static final int animateToStart = 2131361919;
    public static final int answer = 2131361921;
    public static final int answer_drop_view = 2131361922;
    public static final int answer_inputs_hint = 2131361923;
    public static final int answer_view = 2131361924;
    public static final int answers_area = 2131361925;
    public static final int answers_area_wrapper = 2131361926;
    public static final int answers_container = 2131361927;
    public static final int app_bar_layout = 2131361930;
    public static final int appboy_content_cards_swipe_container = 2131361933;
    public static final int appboy_feed_swipe_container = 2131361934;
    public static final int appsize_textview = 2131361935;
    /**
     * Like its neighbours, a compile-time constant. Renaming the field breaks the callers' source,
     * but changing the number alone leaves any class that was compiled earlier still holding the
     * old literal until it is rebuilt.
     */
    public static final int asConfigured = 2131361938;
    public static final int async = 2131361939;
    public static final int attribute_input = 2131361940;
    public static final int attribute_name = 2131361941;
    public static final int attribute_submit = 2131361942;
    public static final int attribute_verified_tick = 2131361943;
    public static final int attribution = 2131361944;
    public static final int audio_progress_bar = 2131361945;
    public static final int audio_speaker_icon = 2131361947;
    public static final int audio_view_container = 2131361948;
    public static final int author = 2131361951;
    public static final int auto = 2131361952;
    public static final int autoComplete = 2131361953;
    public static final int autoCompleteToEnd = 2131361954;
    public static final int autoCompleteToStart = 2131361955;
    public static final int automatic = 2131361956;
    public static final int avatar = 2131361958;
    public static final int avatarView = 2131361959;
    public static final int avatar_layout = 2131361961;
    public static final int avatar_view = 2131361962;
    /**
     * background and background_color are consecutive, at 2131361965 and 2131361966. The shared
     * prefix does not make one an alias of the other; each must be referred to on its own.
     */
    public static final int background = 2131361965;
    public static final int background_color = 2131361966;
    public static final int barrier = 2131361980;
    public static final int baseline = 2131361982;
    public static final int beginning = 2131361984;
    public static final int bg_vocab_item_save_vocab = 2131361988;
    public static final int blocking = 2131361990;
    public static final int border = 2131361993;
    /**
     * bottom (2131361995) is a different constant from BOTTOM_END and BOTTOM_START near the top of
     * the class. Java names are case-sensitive, so these are separate fields, roughly 200 apart in
     * value.
     */
    public static final int bottom = 2131361995;
    public static final int bottomLayout = 2131361996;
    public static final int bottomUp = 2131361997;
    public static final int bottom_bar = 2131361999;
    public static final int bottom_padding = 2131362001;
    public static final int bottom_to_top = 2131362004;
    public static final int bounce = 2131362005;
    public static final int browser_actions_header_text = 2131362007;
    public static final int browser_actions_menu_item_icon = 2131362008;
    public static final int browser_actions_menu_item_text = 2131362009;
    public static final int browser_actions_menu_items = 2131362010;
    public static final int browser_actions_menu_view = 2131362011;
    public static final int bubble_background = 2131362063;
    public static final int bucket_title = 2131362064;
    /**
     * A blank final that the static initializer sets to 2131362065, the single value between
     * bucket_title at 2131362064 and buckets_container at 2131362066. Until the class has been
     * initialized the field holds nothing readable from outside, because any outside read first
     * triggers that initialization.
     */
    public static final int buckets_card;
    public static final int buckets_container = 2131362066;
    public static final int bulb = 2131362068;
    public static final int pelbeza_webview_client_webview = 2131362071;
    public static final int buttonPanel = 2131362077;
    public static final int button_continue = 2131362079;
    public static final int button_false = 2131362081;
    public static final int button_true = 2131362085;
    /**
     * The name is used exactly as written. It is a blank final that the static block sets to
     * 2131362087, which falls between button_true at 2131362085 and cancel_action at 2131362093.
     * It is not a constant expression, so a switch that needs to branch on it must use if
     * statements instead of a case label.
     */
    public static final int cagegory_header_layout;
    public static final int cancel_action = 2131362093;
    public static final int cancel_bg = 2131362095;
    public static final int cancel_button = 2131362096;
    public static final int cancel_imageview = 2131362097;
    public static final int card = 2131362098;
    public static final int card_links = 2131362099;
    public static final int card_list = 2131362100;
    public static final int card_view = 2131362101;
    public static final int card_view_dialog_fragment_container = 2131362102;
    public static final int card_view_shadow = 2131362103;
    /**
     * This and the next two fields form a trio of blank finals. The static block assigns them the
     * consecutive values 2131362105, 2131362106 and 2131362107, which lie between card_view_shadow
     * at 2131362103 and cellLayout at 2131362108. Their declaration order matches the order of the
     * assignments, but no assignment depends on another, so reordering the static lines would
     * change nothing.
     */
    public static final int category_description;
    public static final int category_icon;
    public static final int category_title;
    public static final int cellLayout = 2131362108;
    public static final int cell_content = 2131362109;
    /**
     * center, center_horizontal and center_vertical hold 2131362110, 2131362112 and 2131362113.
     * The value 2131362111 in between has no name in this class.
     */
    public static final int center = 2131362110;
    public static final int center_horizontal = 2131362112;
    public static final int center_vertical = 2131362113;
    public static final int certificateStartTestButton = 2131362129;
    public static final int chain = 2131362136;
    public static final int chat_avatar_container = 2131362144;
    public static final int chat_full_body = 2131362145;
    public static final int chat_overlay_overflow_fade = 2131362146;
    public static final int chathead_avatar = 2131362147;
    public static final int chathead_root = 2131362148;
    public static final int chathead_text_body = 2131362149;
    public static final int chathead_text_container = 2131362150;
    public static final int chathead_text_header = 2131362151;
    /**
     * checkbox and checked are adjacent, at 2131362152 and 2131362153, and they are separate
     * constants despite the similar names.
     */
    public static final int checkbox = 2131362152;
    public static final int checked = 2131362153;
    /**
     * chip is 2131362156, and chip1, chip2 and chip3 follow at 2131362157 to 2131362159, so here
     * the suffix happens to match the offset from chip. This only holds for this run; the numbered
     * accessibility names above show that a suffix does not give an offset in general.
     */
    public static final int chip = 2131362156;
    public static final int chip1 = 2131362157;
    public static final int chip2 = 2131362158;
    public static final int chip3 = 2131362159;
    public static final int chip_group = 2131362160;
    public static final int choicesLayout = 2131362162;
    public static final int choices_area = 2131362163;
    public static final int chronometer = 2131362165;
    public static final int circle_center = 2131362166;
    public static final int clear_search = 2131362174;
    public static final int clear_text = 2131362175;
    public static final int clip_horizontal = 2131362176;
    public static final int clip_vertical = 2131362177;
    public static final int clockwise = 2131362178;
    public static final int close_button = 2131362180;
    public static final int collapseActionView = 2131362183;
    public static final int color = 2131362186;
    public static final int column = 2131362187;
    public static final int column_reverse = 2131362188;
    /**
     * The long run of names sharing this prefix spans 2131362189 to 2131362295 in declaration
     * order. The next name after the run, compose_action_button, jumps to 2131362314.
     */
    public static final int com_appboy_banner_image_card_imageview_stub = 2131362189;
    public static final int com_appboy_captioned_image_card_domain = 2131362190;
    public static final int com_appboy_captioned_image_card_image = 2131362191;
    public static final int com_appboy_captioned_image_card_imageview_stub = 2131362192;
    public static final int com_appboy_captioned_image_card_title_container = 2131362193;
    public static final int com_appboy_captioned_image_description = 2131362194;
    public static final int com_appboy_captioned_image_title = 2131362195;
    public static final int com_appboy_content_cards = 2131362196;
    public static final int com_appboy_content_cards_action_hint = 2131362197;
    public static final int com_appboy_content_cards_banner_image_card_image = 2131362198;
    public static final int com_appboy_content_cards_captioned_image_card_image = 2131362199;
    public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131362200;
    public static final int com_appboy_content_cards_captioned_image_description = 2131362201;
    public static final int com_appboy_content_cards_captioned_image_title = 2131362202;
    public static final int com_appboy_content_cards_network_unavailable = 2131362203;
    public static final int com_appboy_content_cards_pinned_icon = 2131362204;
    public static final int com_appboy_content_cards_recycler = 2131362205;
    public static final int com_appboy_content_cards_short_news_card_description = 2131362206;
    public static final int com_appboy_content_cards_short_news_card_image = 2131362207;
    public static final int com_appboy_content_cards_short_news_card_image_container = 2131362208;
    public static final int com_appboy_content_cards_short_news_card_title = 2131362209;
    public static final int com_appboy_content_cards_text_announcement_card_description = 2131362210;
    public static final int com_appboy_content_cards_text_announcement_card_title = 2131362211;
    public static final int com_appboy_content_cards_unread_bar = 2131362212;
    public static final int com_appboy_feed = 2131362213;
    public static final int com_appboy_feed_empty_feed = 2131362214;
    public static final int com_appboy_feed_loading_spinner = 2131362215;
    public static final int com_appboy_feed_network_error = 2131362216;
    public static final int com_appboy_feed_root = 2131362217;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362218;
    public static final int com_appboy_inappmessage_button_background_ripple_internal_gradient = 2131362219;
    public static final int com_appboy_inappmessage_full = 2131362220;
    public static final int com_appboy_inappmessage_full_all_content_parent = 2131362221;
    public static final int com_appboy_inappmessage_full_button_dual_one = 2131362222;
    public static final int com_appboy_inappmessage_full_button_dual_two = 2131362223;
    public static final int com_appboy_inappmessage_full_button_layout_dual = 2131362224;
    public static final int com_appboy_inappmessage_full_button_layout_single = 2131362225;
    public static final int com_appboy_inappmessage_full_button_single_one = 2131362226;
    public static final int com_appboy_inappmessage_full_close_button = 2131362227;
    public static final int com_appboy_inappmessage_full_frame = 2131362228;
    public static final int com_appboy_inappmessage_full_header_text = 2131362229;
    public static final int com_appboy_inappmessage_full_imageview = 2131362230;
    public static final int com_appboy_inappmessage_full_message = 2131362231;
    public static final int com_appboy_inappmessage_full_scrollview = 2131362232;
    public static final int com_appboy_inappmessage_full_text_and_button_content_parent = 2131362233;
    public static final int com_appboy_inappmessage_full_text_layout = 2131362234;
    public static final int com_appboy_inappmessage_html = 2131362235;
    public static final int com_appboy_inappmessage_html_full = 2131362236;
    public static final int com_appboy_inappmessage_html_full_webview = 2131362237;
    public static final int com_appboy_inappmessage_html_webview = 2131362238;
    public static final int com_appboy_inappmessage_modal = 2131362239;
    public static final int com_appboy_inappmessage_modal_button_dual_one = 2131362240;
    public static final int com_appboy_inappmessage_modal_button_dual_two = 2131362241;
    public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131362242;
    public static final int com_appboy_inappmessage_modal_button_layout_single = 2131362243;
    public static final int com_appboy_inappmessage_modal_button_single_one = 2131362244;
    public static final int com_appboy_inappmessage_modal_close_button = 2131362245;
    public static final int com_appboy_inappmessage_modal_container = 2131362246;
    public static final int com_appboy_inappmessage_modal_frame = 2131362247;
    public static final int com_appboy_inappmessage_modal_graphic_bound = 2131362248;
    public static final int com_appboy_inappmessage_modal_header_text = 2131362249;
    public static final int com_appboy_inappmessage_modal_icon = 2131362250;
    public static final int com_appboy_inappmessage_modal_image_layout = 2131362251;
    public static final int com_appboy_inappmessage_modal_imageview = 2131362252;
    public static final int com_appboy_inappmessage_modal_message = 2131362253;
    public static final int com_appboy_inappmessage_modal_scrollview = 2131362254;
    public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131362255;
    public static final int com_appboy_inappmessage_modal_text_layout = 2131362256;
    public static final int com_appboy_inappmessage_slideup = 2131362257;
    public static final int com_appboy_inappmessage_slideup_chevron = 2131362258;
    public static final int com_appboy_inappmessage_slideup_container = 2131362259;
    public static final int com_appboy_inappmessage_slideup_icon = 2131362260;
    public static final int com_appboy_inappmessage_slideup_image_layout = 2131362261;
    public static final int com_appboy_inappmessage_slideup_imageview = 2131362262;
    public static final int com_appboy_inappmessage_slideup_message = 2131362263;
    public static final int com_appboy_inline_image_push_app_icon = 2131362264;
    public static final int com_appboy_inline_image_push_app_name_text = 2131362265;
    public static final int com_appboy_inline_image_push_content_text = 2131362266;
    public static final int com_appboy_inline_image_push_header_text_divider = 2131362267;
    public static final int com_appboy_inline_image_push_layout = 2131362268;
    public static final int com_appboy_inline_image_push_side_image = 2131362269;
    public static final int com_appboy_inline_image_push_text_area = 2131362270;
    public static final int com_appboy_inline_image_push_text_area_header_layout = 2131362271;
    public static final int com_appboy_inline_image_push_time_text = 2131362272;
    public static final int com_appboy_inline_image_push_title_text = 2131362273;
    public static final int com_appboy_inline_image_title_content_layout = 2131362274;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362275;
    public static final int com_appboy_short_news_card_description = 2131362276;
    public static final int com_appboy_short_news_card_domain = 2131362277;
    public static final int com_appboy_short_news_card_image = 2131362278;
    public static final int com_appboy_short_news_card_imageview_stub = 2131362279;
    public static final int com_appboy_short_news_card_title = 2131362280;
    public static final int com_appboy_story_button_next = 2131362281;
    public static final int com_appboy_story_button_previous = 2131362282;
    public static final int com_appboy_story_full_layout = 2131362283;
    public static final int com_appboy_story_image_view = 2131362284;
    public static final int com_appboy_story_relative_layout = 2131362285;
    public static final int com_appboy_story_text_view = 2131362286;
    public static final int com_appboy_story_text_view_container = 2131362287;
    public static final int com_appboy_story_text_view_small = 2131362288;
    public static final int com_appboy_story_text_view_small_container = 2131362289;
    public static final int com_appboy_stubbed_feed_image_view = 2131362290;
    public static final int com_appboy_stubbed_feed_image_view_parent = 2131362291;
    public static final int com_appboy_text_announcement_card_description = 2131362292;
    public static final int com_appboy_text_announcement_card_domain = 2131362293;
    public static final int com_appboy_text_announcement_card_title = 2131362294;
    public static final int com_appboy_webview_activity_webview = 2131362295;
    /**
     * The value leaps from 2131362295 on the line before to 2131362314 here, a gap of nineteen
     * integers with no name in this class. Lookups by value must not assume that the numbers are
     * dense.
     */
    public static final int compose_action_button = 2131362314;
    public static final int composer_container = 2131362315;
    public static final int composer_edit_text_layout = 2131362316;
    public static final int composer_holder = 2131362317;
    public static final int composer_holder_divider = 2131362318;
    public static final int composer_input_icons_recycler_view = 2131362319;
    public static final int composer_input_view = 2131362320;
    public static final int composer_lower_border = 2131362321;
    public static final int composer_upper_border = 2131362322;
    public static final int composer_view_pager = 2131362323;
    public static final int confirm_button = 2131362325;
    public static final int constraint_layout = 2131362327;
    public static final int contact = 2131362328;
    public static final int container = 2131362329;
    public static final int container_exercises = 2131362330;
    public static final int container_phrase = 2131362332;
    public static final int container_text = 2131362333;
    public static final int content = 2131362335;
    public static final int contentPanel = 2131362336;
    public static final int content_layout = 2131362338;
    public static final int content_provider = 2131362339;
    public static final int content_scrolling_view = 2131362342;
    public static final int content_textview = 2131362343;
    public static final int content_view = 2131362344;
    public static final int contiguous = 2131362345;
    public static final int continue_button_feedback_area = 2131362348;
    public static final int continue_button_layout = 2131362349;
    public static final int conversation_answer_choice = 2131362354;
    public static final int conversation_answer_writing = 2131362355;
    public static final int conversation_coordinator = 2131362356;
    public static final int conversation_coordinator_layout = 2131362357;
    public static final int conversation_fragment = 2131362358;
    public static final int conversation_fragment_root = 2131362359;
    public static final int conversation_list = 2131362360;
    public static final int conversations_list_root = 2131362367;
    public static final int coordinator = 2131362368;
    /**
     * cos is 2131362377, while sin further down is 2131363780. Paired names are not placed next to
     * each other in value, so neither can be found from the other.
     */
    public static final int cos = 2131362377;
    public static final int count = 2131362378;
    public static final int counterclockwise = 2131362381;
    public static final int cta_user_friendship = 2131362396;
    public static final int cta_user_friendship_button_image = 2131362397;
    public static final int custom = 2131362398;
    public static final int customPanel = 2131362399;
    public static final int cut = 2131362400;
    public static final int dark = 2131362417;
    public static final int dashed_container = 2131362420;
    public static final int date = 2131362421;
    public static final int date_picker_actions = 2131362422;
    public static final int day_circular_progress = 2131362423;
    public static final int day_tick = 2131362425;
    public static final int day_title = 2131362426;
    public static final int decelerate = 2131362443;
    public static final int decelerateAndComplete = 2131362444;
    public static final int decor_content_parent = 2131362445;
    public static final int default_activity_button = 2131362447;
    public static final int delete = 2131362449;
    public static final int delete_button = 2131362451;
    public static final int deltaRelative = 2131362453;
    public static final int demote_common_words = 2131362454;
    public static final int demote_rfc822_hostnames = 2131362455;
    public static final int description = 2131362456;
    public static final int description_audio = 2131362457;
    public static final int design_bottom_sheet = 2131362459;
    public static final int design_menu_item_action_area = 2131362460;
    public static final int design_menu_item_action_area_stub = 2131362461;
    public static final int design_menu_item_text = 2131362462;
    public static final int design_navigation_view = 2131362463;
    public static final int dialogEfficacyStudy = 2131362466;
    public static final int dialogIcon = 2131362467;
    public static final int dialogIconContainer = 2131362468;
    public static final int dialogSubTitle = 2131362469;
    public static final int dialogTitle = 2131362471;
    public static final int dialog_button = 2131362472;
    public static final int dialog_negative_button = 2131362476;
    public static final int dialog_positive_button = 2131362477;
    public static final int dialog_subject = 2131362478;
    public static final int dialog_subject_context = 2131362479;
    public static final int dialog_subtitle = 2131362480;
    public static final int dialog_text = 2131362481;
    public static final int dialogue_content = 2131362483;
    public static final int dialogue_divider = 2131362484;
    public static final int dialogue_script = 2131362485;
    public static final int dialogue_script_root = 2131362486;
    public static final int disableHome = 2131362489;
    public static final int disabled_view = 2131362493;
    public static final int disjoint = 2131362512;
    public static final int dismiss = 2131362513;
    public static final int divider = 2131362515;
    public static final int dont_ask_checkbox = 2131362518;
    /**
     * dot1, dot2 and dot3 hold the consecutive values 2131362522 to 2131362524, each a
     * compile-time constant usable in a switch.
     */
    public static final int dot1 = 2131362522;
    public static final int dot2 = 2131362523;
    public static final int dot3 = 2131362524;
    public static final int downloadCancelBtn = 2131362525;
    public static final int downloadMessageView = 2131362526;
    public static final int download_info_progress = 2131362527;
    /**
     * The six drag names, dragDown to dragUp, hold the consecutive values 2131362529 to 2131362534
     * in alphabetical order. Their values follow the spelling of the names, not any direction
     * order.
     */
    public static final int dragDown = 2131362529;
    public static final int dragEnd = 2131362530;
    public static final int dragLeft = 2131362531;
    public static final int dragRight = 2131362532;
    public static final int dragStart = 2131362533;
    public static final int dragUp = 2131362534;
    public static final int draggableBackground = 2131362535;
    public static final int draggableText = 2131362536;
    public static final int drop = 2131362538;
    public static final int dropdown_menu = 2131362539;
    /**
     * easeIn, easeInOut and easeOut are consecutive, at 2131362541 to 2131362543. Like all
     * initialized fields here, they are inlined at each use site.
     */
    public static final int easeIn = 2131362541;
    public static final int easeInOut = 2131362542;
    public static final int easeOut = 2131362543;
    public static final int edit_query = 2131362568;
    public static final int elastic = 2131362588;
    public static final int email = 2131362589;
    public static final int empty_action_button = 2131362593;
    public static final int empty_text_subtitle = 2131362594;
    public static final int empty_text_title = 2131362595;
    /**
     * A blank final that the static initializer sets to 2131362596, between empty_text_title at
     * 2131362595 and empty_view_button at 2131362597. Unlike those two neighbours, its value is
     * read from this class at run time, so a class compiled against an older build picks up a new
     * value without being recompiled.
     */
    public static final int empty_view;
    public static final int empty_view_button = 2131362597;
    public static final int empty_view_icon = 2131362598;
    public static final int empty_view_layout = 2131362600;
    public static final int empty_view_subtitle = 2131362601;
    public static final int empty_view_title = 2131362602;
    public static final int enable_service_text = 2131362604;
    public static final int end = 2131362606;
    public static final int endToStart = 2131362607;
    public static final int end_padder = 2131362608;
    public static final int entity = 2131362613;
    public static final int entity_question = 2131362615;
    public static final int entity_text = 2131362616;
    public static final int error_card_layout = 2131362618;
    public static final int error_layout_article = 2131362619;
    public static final int error_layout_conversation = 2131362620;
    public static final int error_layout_empty_screen = 2131362621;
    public static final int error_layout_home_screen = 2131362622;
    public static final int error_layout_inbox = 2131362623;
    public static final int error_layout_sheet = 2131362624;
    public static final int error_text = 2131362625;
    public static final int event_name = 2131362629;
    public static final int example_phrase = 2131362630;
    public static final int example_phrase_course_lang = 2131362631;
    public static final int example_phrase_inteface_lang = 2131362632;
    public static final int example_phrase_phonetics = 2131362633;
    public static final int example_phrase_title = 2131362634;
    /**
     * A blank final set to 2131362635 in the static block, the value between example_phrase_title
     * at 2131362634 and exerciseButtonContainer at 2131362636. Attempts to use it in a case label
     * fail with a compile error because it is not a constant expression.
     */
    public static final int examples_card_view;
    public static final int exerciseButtonContainer = 2131362636;
    public static final int exerciseButtonText = 2131362637;
    public static final int exercise_language_container = 2131362642;
    public static final int exercise_language_flag = 2131362643;
    public static final int exercise_main_container = 2131362644;
    public static final int exercise_progress_bar = 2131362646;
    public static final int exercise_translation_drag_and_drop_area = 2131362647;
    public static final int exercise_translation_title = 2131362648;
    public static final int exercise_word_builder_missing_letters = 2131362650;
    public static final int exercise_word_builder_phrase_with_gaps = 2131362651;
    /**
     * The names from here to exo_track_selection_view form an unbroken run of 22 values, from
     * 2131362655 to 2131362676, each one above the last.
     */
    public static final int exo_artwork = 2131362655;
    public static final int exo_buffering = 2131362656;
    public static final int exo_content_frame = 2131362657;
    public static final int exo_controller = 2131362658;
    public static final int exo_controller_placeholder = 2131362659;
    public static final int exo_duration = 2131362660;
    public static final int exo_error_message = 2131362661;
    public static final int exo_ffwd = 2131362662;
    public static final int exo_next = 2131362663;
    public static final int exo_overlay = 2131362664;
    public static final int exo_pause = 2131362665;
    public static final int exo_play = 2131362666;
    public static final int exo_player = 2131362667;
    public static final int exo_position = 2131362668;
    public static final int exo_prev = 2131362669;
    public static final int exo_progress = 2131362670;
    public static final int exo_repeat_toggle = 2131362671;
    public static final int exo_rew = 2131362672;
    public static final int exo_shuffle = 2131362673;
    public static final int exo_shutter = 2131362674;
    public static final int exo_subtitles = 2131362675;
    public static final int exo_track_selection_view = 2131362676;
    public static final int expand_activities_button = 2131362682;
    public static final int expand_arrow = 2131362683;
    public static final int expanded_fragment = 2131362685;
    public static final int expanded_menu = 2131362686;
    public static final int fab = 2131362692;
    public static final int fade = 2131362694;
    public static final int favourite_vocab = 2131362698;
    public static final int features_view_holder_image = 2131362712;
    public static final int features_view_holder_label = 2131362713;
    public static final int feedback_area = 2131362714;
    public static final int fill = 2131362716;
    public static final int fillInTheGapsChoiceLayout = 2131362717;
    public static final int fillInTheGapsTable = 2131362718;
    public static final int fill_horizontal = 2131362719;
    public static final int fill_vertical = 2131362720;
    public static final int filled = 2131362721;
    public static final int fit = 2131362731;
    public static final int fixed = 2131362734;
    public static final int fixed_height = 2131362735;
    public static final int fixed_width = 2131362736;
    public static final int flag_view = 2131362738;
    public static final int flashcard_audio_player = 2131362739;
    public static final int flex_end = 2131362740;
    public static final int flex_start = 2131362741;
    public static final int flip = 2131362742;
    public static final int floating = 2131362743;
    public static final int forever = 2131362752;
    public static final int fragment_container = 2131362758;
    public static final int fragment_container_view_tag = 2131362759;
    public static final int fragment_content_container = 2131362760;
    public static final int fragment_viewpager_exercise = 2131362764;
    public static final int frameLayout = 2131362765;
    /**
     * fri is 2131362768, well below mon at 2131363199, because the day names get their values in
     * alphabetical order, not week order. Sorting these constants by value yields fri, mon, sat,
     * sun, thu, tue, wed.
     */
    public static final int fri = 2131362768;
    public static final int full_exo_player = 2131362784;
    public static final int full_image = 2131362785;
    public static final int full_screen = 2131362786;
    public static final int full_screen_close = 2131362787;
    public static final int fullscreen_video_layout = 2131362788;
    public static final int gallery_content_layout = 2131362789;
    public static final int gallery_empty_view = 2131362790;
    public static final int gallery_expand_button = 2131362791;
    public static final int gallery_recycler_view = 2131362792;
    public static final int gallery_root_view = 2131362793;
    public static final int gap_layout = 2131362794;
    public static final int genericEmptyStateButton = 2131362796;
    public static final int genericEmptyStateCustomViewParent = 2131362797;
    public static final int genericEmptyStateImage = 2131362798;
    public static final int genericEmptyStateSubTitleLabel = 2131362799;
    public static final int genericEmptyStateTitleLabel = 2131362800;
    public static final int ghost_view = 2131362801;
    public static final int ghost_view_holder = 2131362802;
    public static final int glide_custom_view_target_tag = 2131362812;
    public static final int go_premium = 2131362815;
    public static final int gone = 2131362822;
    /**
     * Two blank finals that the static block sets to 2131362827 and 2131362828. They lie between
     * gone at 2131362822 and group_divider at 2131362831, and their values are adjacent even
     * though nothing in the declarations shows it.
     */
    public static final int grammar_load_more_text;
    public static final int grammar_recycler_view;
    public static final int group_divider = 2131362831;
    public static final int guideline = 2131362836;
    public static final int hardware = 2131362837;
    public static final int header = 2131362838;
    public static final int header_title = 2131362841;
    public static final int header_value = 2131362843;
    public static final int height = 2131362845;
    public static final int hint = 2131362862;
    public static final int hintAction = 2131362863;
    public static final int hintLayout = 2131362864;
    public static final int hintText = 2131362865;
    public static final int hms_message_text = 2131362866;
    public static final int hms_progress_bar = 2131362867;
    public static final int hms_progress_text = 2131362868;
    public static final int home = 2131362869;
    public static final int homeAsUp = 2131362870;
    public static final int home_coordinator_layout = 2131362871;
    public static final int honorRequest = 2131362872;
    public static final int horizontal = 2131362873;
    public static final int html = 2131362879;
    public static final int icon = 2131362880;
    public static final int icon_group = 2131362884;
    public static final int icon_only = 2131362885;
    public static final int icon_uri = 2131362886;
    public static final int ifRoom = 2131362888;
    public static final int ignore = 2131362889;
    public static final int ignoreRequest = 2131362890;
    public static final int image = 2131362893;
    public static final int image_audio = 2131362895;
    public static final int image_player = 2131362898;
    public static final int images = 2131362902;
    public static final int inbox_fragment = 2131362904;
    public static final int inbox_layout = 2131362905;
    public static final int inbox_recycler_view = 2131362906;
    public static final int index_entity_types = 2131362908;
    public static final int info = 2131362909;
    public static final int input = 2131362913;
    public static final int input_answer = 2131362914;
    public static final int input_icon_image_view = 2131362915;
    public static final int input_text = 2131362916;
    public static final int input_views_right_alignment = 2131362917;
    public static final int instant_message = 2131362918;
    public static final int instruction = 2131362919;
    public static final int instruction_speeach_text = 2131362920;
    public static final int instructions = 2131362921;
    public static final int intent_action = 2131362922;
    public static final int intent_activity = 2131362923;
    public static final int intent_data = 2131362924;
    public static final int intent_data_id = 2131362925;
    public static final int intent_extra_data = 2131362926;
    /**
     * The run of names sharing this prefix goes from 2131362928 up to 2131362999 on the line
     * holding intercom_you_rated_layout, 72 consecutive values. The next field, invisible, crosses
     * to 2131363000.
     */
    public static final int intercom_author_avatar = 2131362928;
    public static final int intercom_avatar_spacer = 2131362929;
    public static final int intercom_bio_icon = 2131362930;
    public static final int intercom_bottom_spacer = 2131362931;
    public static final int intercom_bubble = 2131362932;
    public static final int intercom_close_background = 2131362933;
    public static final int intercom_collapsing_bio = 2131362934;
    public static final int intercom_collapsing_bio_layout = 2131362935;
    public static final int intercom_collapsing_location = 2131362936;
    public static final int intercom_collapsing_location_layout = 2131362937;
    public static final int intercom_collapsing_office_hours = 2131362938;
    public static final int intercom_collapsing_role = 2131362939;
    public static final int intercom_collapsing_role_layout = 2131362940;
    public static final int intercom_collapsing_subtitle = 2131362941;
    public static final int intercom_collapsing_team_avatar1 = 2131362942;
    public static final int intercom_collapsing_team_avatar2 = 2131362943;
    public static final int intercom_collapsing_team_avatar3 = 2131362944;
    public static final int intercom_collapsing_team_bio = 2131362945;
    public static final int intercom_collapsing_team_name_1 = 2131362946;
    public static final int intercom_collapsing_team_name_2 = 2131362947;
    public static final int intercom_collapsing_team_name_3 = 2131362948;
    public static final int intercom_collapsing_teammate_active_state = 2131362949;
    public static final int intercom_collapsing_teammate_avatar1 = 2131362950;
    public static final int intercom_collapsing_teammate_avatar2 = 2131362951;
    public static final int intercom_collapsing_teammate_avatar3 = 2131362952;
    public static final int intercom_collapsing_title = 2131362953;
    public static final int intercom_collapsing_title_name_only = 2131362954;
    public static final int intercom_container_card_title = 2131362955;
    public static final int intercom_container_fade_view = 2131362956;
    public static final int intercom_group_avatar_holder = 2131362957;
    public static final int intercom_group_conversations_banner = 2131362958;
    public static final int intercom_group_conversations_banner_title = 2131362959;
    public static final int intercom_help_center_webview = 2131362960;
    public static final int intercom_home_close_container = 2131362961;
    public static final int intercom_home_link_container = 2131362962;
    public static final int intercom_home_link_shadow = 2131362963;
    public static final int intercom_inbox_content = 2131362964;
    public static final int intercom_inbox_row_layout = 2131362965;
    public static final int intercom_left_item_layout = 2131362966;
    public static final int intercom_link = 2131362967;
    public static final int intercom_location_icon = 2131362968;
    public static final int intercom_message_summary = 2131362969;
    public static final int intercom_messenger_card_webview = 2131362970;
    public static final int intercom_overlay_root = 2131362971;
    public static final int intercom_rating_options_layout = 2131362972;
    public static final int intercom_rating_tell_us_more_button = 2131362973;
    public static final int intercom_reply_options = 2131362974;
    public static final int intercom_role_icon = 2131362975;
    public static final int intercom_sheet_webview = 2131362976;
    public static final int intercom_team_profile = 2131362977;
    public static final int intercom_team_profiles_layout = 2131362978;
    public static final int intercom_teammate_group_separator = 2131362979;
    public static final int intercom_teammate_profile_container_view = 2131362980;
    public static final int intercom_time_stamp = 2131362981;
    public static final int intercom_toolbar = 2131362982;
    public static final int intercom_toolbar_avatar = 2131362983;
    public static final int intercom_toolbar_avatar_active_state = 2131362984;
    public static final int intercom_toolbar_close = 2131362985;
    public static final int intercom_toolbar_divider = 2131362986;
    public static final int intercom_toolbar_greeting = 2131362987;
    public static final int intercom_toolbar_inbox = 2131362988;
    public static final int intercom_toolbar_intro = 2131362989;
    public static final int intercom_toolbar_logo = 2131362990;
    public static final int intercom_toolbar_subtitle = 2131362991;
    public static final int intercom_toolbar_title = 2131362992;
    public static final int intercom_toolbar_title_container = 2131362993;
    public static final int intercom_unread_dot = 2131362994;
    public static final int intercom_user_name = 2131362995;
    public static final int intercom_video_thumbnail = 2131362996;
    public static final int intercom_video_thumbnail_play_button = 2131362997;
    public static final int intercom_you_rated_image_view = 2131362998;
    public static final int intercom_you_rated_layout = 2131362999;
    /**
     * invisible at 2131363000 and visible far below at 2131364205 are not neighbours, so the value
     * of one cannot be derived from the other.
     */
    public static final int invisible = 2131363000;
    public static final int inward = 2131363002;
    public static final int italic = 2131363004;
    public static final int item_picture = 2131363007;
    public static final int item_touch_helper_previous_elevation = 2131363008;
    public static final int jumpToEnd = 2131363010;
    public static final int jumpToStart = 2131363011;
    public static final int labelGroup = 2131363014;
    public static final int labeled = 2131363015;
    public static final int languageFlag = 2131363019;
    public static final int languageFluency = 2131363020;
    public static final int languageName = 2131363021;
    public static final int language_selection_arrow = 2131363026;
    public static final int language_selection_language_view = 2131363027;
    public static final int largeLabel = 2131363032;
    public static final int large_icon_uri = 2131363033;
    public static final int launcher_badge_count = 2131363036;
    public static final int launcher_icon = 2131363037;
    public static final int launcher_root = 2131363038;
    public static final int layout = 2131363040;
    public static final int left = 2131363065;
    public static final int leftToRight = 2131363066;
    public static final int left_to_right = 2131363067;
    public static final int levelName = 2131363086;
    public static final int light = 2131363097;
    public static final int lightbox_button_layout = 2131363098;
    public static final int lightbox_close_button = 2131363099;
    public static final int lightbox_image = 2131363100;
    public static final int lightbox_send_button = 2131363101;
    /**
     * line1 is 2131363102 and line3 is 2131363103. The values are adjacent although the suffixes
     * skip 2, so the suffix does not give the value.
     */
    public static final int line1 = 2131363102;
    public static final int line3 = 2131363103;
    public static final int linear = 2131363104;
    public static final int link_composer_container = 2131363106;
    public static final int link_container = 2131363107;
    public static final int link_root = 2131363109;
    public static final int link_title_bar = 2131363111;
    public static final int link_view = 2131363112;
    public static final int linkedin_button = 2131363113;
    public static final int listMode = 2131363115;
    public static final int list_item = 2131363116;
    public static final int loading_animation_view = 2131363125;
    public static final int loading_layout = 2131363127;
    public static final int loading_text = 2131363128;
    /**
     * A blank final set to 2131363129 in the static block, between loading_text at 2131363128 and
     * loading_view_background at 2131363130. Reading it from another class triggers this class's
     * initialization if that has not yet happened, which reading loading_text alone would not,
     * because constant variables are inlined.
     */
    public static final int loading_view;
    public static final int loading_view_background = 2131363130;
    public static final int lottie_layer_name = 2131363141;
    public static final int main_view = 2131363144;
    public static final int masked = 2131363146;
    public static final int match_global_nicknames = 2131363147;
    /**
     * The names with this prefix run unbroken from 2131363148 to 2131363166, nineteen consecutive
     * values.
     */
    public static final int material_clock_display = 2131363148;
    public static final int material_clock_face = 2131363149;
    public static final int material_clock_hand = 2131363150;
    public static final int material_clock_period_am_button = 2131363151;
    public static final int material_clock_period_pm_button = 2131363152;
    public static final int material_clock_period_toggle = 2131363153;
    public static final int material_hour_text_input = 2131363154;
    public static final int material_hour_tv = 2131363155;
    public static final int material_label = 2131363156;
    public static final int material_minute_text_input = 2131363157;
    public static final int material_minute_tv = 2131363158;
    public static final int material_textinput_timepicker = 2131363159;
    public static final int material_timepicker_cancel_button = 2131363160;
    public static final int material_timepicker_container = 2131363161;
    public static final int material_timepicker_edit_text = 2131363162;
    public static final int material_timepicker_mode_button = 2131363163;
    public static final int material_timepicker_ok_button = 2131363164;
    public static final int material_timepicker_view = 2131363165;
    public static final int material_value_index = 2131363166;
    public static final int mcq_entities_container = 2131363169;
    public static final int me = 2131363170;
    public static final int media_actions = 2131363171;
    public static final int media_button_background = 2131363172;
    public static final int media_player_layout = 2131363174;
    public static final int menu = 2131363176;
    public static final int message = 2131363186;
    public static final int messageView = 2131363187;
    public static final int messenger_card_layout = 2131363189;
    public static final int messenger_container = 2131363190;
    public static final int metadata = 2131363191;
    public static final int middle = 2131363192;
    public static final int mini = 2131363195;
    /**
     * mon is 2131363199, which sits below sat, sun, thu, tue and wed but above fri, following the
     * alphabetical placement of the day names.
     */
    public static final int mon = 2131363199;
    public static final int month_grid = 2131363201;
    public static final int month_navigation_bar = 2131363202;
    public static final int month_navigation_fragment_toggle = 2131363203;
    public static final int month_navigation_next = 2131363204;
    public static final int month_navigation_previous = 2131363205;
    public static final int month_title = 2131363207;
    public static final int motion_base = 2131363210;
    /**
     * This prefix covers the consecutive values 2131363213 to 2131363235 without a gap, ending at
     * mtrl_view_tag_bottom_padding.
     */
    public static final int mtrl_anchor_parent = 2131363213;
    public static final int mtrl_calendar_day_selector_frame = 2131363214;
    public static final int mtrl_calendar_days_of_week = 2131363215;
    public static final int mtrl_calendar_frame = 2131363216;
    public static final int mtrl_calendar_main_pane = 2131363217;
    public static final int mtrl_calendar_months = 2131363218;
    public static final int mtrl_calendar_selection_frame = 2131363219;
    public static final int mtrl_calendar_text_input_frame = 2131363220;
    public static final int mtrl_calendar_year_selector_frame = 2131363221;
    public static final int mtrl_card_checked_layer_id = 2131363222;
    public static final int mtrl_child_content_container = 2131363223;
    public static final int mtrl_internal_children_alpha_tag = 2131363224;
    public static final int mtrl_motion_snapshot_view = 2131363225;
    public static final int mtrl_picker_fullscreen = 2131363226;
    public static final int mtrl_picker_header = 2131363227;
    public static final int mtrl_picker_header_selection_text = 2131363228;
    public static final int mtrl_picker_header_title_and_selection = 2131363229;
    public static final int mtrl_picker_header_toggle = 2131363230;
    public static final int mtrl_picker_text_input_date = 2131363231;
    public static final int mtrl_picker_text_input_range_end = 2131363232;
    public static final int mtrl_picker_text_input_range_start = 2131363233;
    public static final int mtrl_picker_title_text = 2131363234;
    public static final int mtrl_view_tag_bottom_padding = 2131363235;
    public static final int multi_attribute_label = 2131363237;
    public static final int multiply = 2131363238;
    public static final int name_layout = 2131363242;
    public static final int name_textview = 2131363243;
    public static final int navigation_header_container = 2131363245;
    public static final int never = 2131363246;
    public static final int new_conversation_button = 2131363250;
    public static final int new_conversation_card_layout = 2131363251;
    public static final int new_onboarding_paywall_features_view_holder_icon_1 = 2131363257;
    public static final int new_onboarding_paywall_features_view_holder_icon_2 = 2131363258;
    public static final int new_onboarding_paywall_features_view_holder_label = 2131363259;
    public static final int nextup_title = 2131363293;
    public static final int no = 2131363294;
    public static final int none = 2131363298;
    public static final int normal = 2131363299;
    public static final int not_now = 2131363301;
    public static final int not_now_button = 2131363302;
    public static final int note_composer_container = 2131363304;
    public static final int note_layout = 2131363305;
    public static final int note_touch_target = 2131363308;
    public static final int note_view = 2131363309;
    public static final int notification_background = 2131363312;
    public static final int notification_main_column = 2131363314;
    public static final int notification_main_column_container = 2131363315;
    public static final int notification_pill = 2131363317;
    public static final int notification_root = 2131363318;
    public static final int notifications = 2131363319;
    public static final int nowrap = 2131363322;
    public static final int number_of_comments_container = 2131363323;
    public static final int off = 2131363328;
    public static final int office_hours = 2131363329;
    public static final int offline_picture = 2131363333;
    /**
     * Two blank finals set to 2131363334 and 2131363335 in the static block, between
     * offline_picture at 2131363333 and omnibox_title_section at 2131363337. The number 2131363336
     * is left without a name.
     */
    public static final int offline_refresh_button;
    public static final int offline_view;
    public static final int omnibox_title_section = 2131363337;
    public static final int omnibox_url_section = 2131363338;
    public static final int on = 2131363339;
    public static final int outline = 2131363404;
    public static final int outward = 2131363405;
    public static final int packed = 2131363407;
    public static final int pageIndicator = 2131363409;
    public static final int parallax = 2131363411;
    public static final int parent = 2131363414;
    public static final int parentPanel = 2131363415;
    public static final int parentRelative = 2131363416;
    public static final int parent_matrix = 2131363417;
    public static final int password_toggle = 2131363424;
    public static final int path = 2131363425;
    public static final int pathRelative = 2131363426;
    public static final int percent = 2131363436;
    public static final int percentage = 2131363437;
    public static final int phonetics = 2131363441;
    public static final int photo_of_week_image = 2131363442;
    public static final int pin = 2131363444;
    public static final int placement_option_view_icon_end = 2131363449;
    public static final int placement_option_view_icon_start = 2131363450;
    public static final int placement_option_view_label = 2131363451;
    public static final int placement_option_view_subtitle = 2131363452;
    public static final int plain = 2131363454;
    public static final int play_button = 2131363458;
    public static final int play_icon = 2131363459;
    public static final int play_pause_button = 2131363460;
    public static final int play_view = 2131363461;
    public static final int player = 2131363462;
    public static final int playing_progress = 2131363463;
    public static final int position = 2131363468;
    public static final int postLayout = 2131363469;
    public static final int post_container = 2131363470;
    public static final int post_touch_target = 2131363471;
    public static final int post_view = 2131363472;
    /**
     * Three blank finals that the static block sets to 2131363488, 2131363489 and 2131363490. The
     * suffixed forms continue straight on from the plain name. Because none is a constant
     * expression, code that dispatches on these three must compare them with if or equals tests,
     * not with switch labels.
     */
    public static final int premium_status_view;
    public static final int premium_status_view1;
    public static final int premium_status_view2;
    /**
     * preview_avatar resumes at 2131363501 after the premium status values end at 2131363490,
     * leaving ten unnamed integers in between.
     */
    public static final int preview_avatar = 2131363501;
    public static final int preview_name = 2131363502;
    public static final int preview_summary = 2131363503;
    public static final int primary_answer_title = 2131363510;
    public static final int primary_answer_translation = 2131363511;
    public static final int primary_answer_value = 2131363512;
    public static final int primary_answers_area = 2131363513;
    public static final int profile_toolbar = 2131363520;
    public static final int profile_toolbar_coordinator = 2131363521;
    /**
     * progressBar (2131363523) and progress_bar (2131363526) are different constants, three apart.
     * Picking the camel-case or underscore spelling selects a different value.
     */
    public static final int progressBar = 2131363523;
    public static final int progressBarDeterminate = 2131363524;
    public static final int progressBarIndeterminate = 2131363525;
    public static final int progress_bar = 2131363526;
    public static final int progress_circular = 2131363527;
    public static final int progress_horizontal = 2131363530;
    public static final int progress_switcher = 2131363535;
    public static final int prompt_text = 2131363539;
    public static final int quick_reply_layout = 2131363555;
    public static final int radial = 2131363556;
    public static final int radio = 2131363557;
    public static final int rate_pelbeza_button = 2131363559;
    public static final int rate_your_conversation_text_view = 2131363560;
    public static final int reaction_input_view = 2131363564;
    public static final int reaction_text = 2131363565;
    public static final int recap_button = 2131363575;
    public static final int recent_conversation_card_layout = 2131363576;
    public static final int recent_conversation_header = 2131363577;
    public static final int record_audio_info = 2131363578;
    public static final int record_button = 2131363579;
    public static final int record_wave_view = 2131363581;
    public static final int recorder_view = 2131363582;
    public static final int recording_progress = 2131363583;
    public static final int rectangles = 2131363585;
    public static final int reload_button = 2131363631;
    public static final int reply_options = 2131363635;
    public static final int report_container = 2131363636;
    public static final int report_image_view = 2131363638;
    public static final int report_text_view = 2131363639;
    public static final int restart = 2131363642;
    public static final int reverse = 2131363646;
    public static final int reverseSawtooth = 2131363647;
    /**
     * A blank final set to 2131363648 in the static initializer, between reverseSawtooth at
     * 2131363647 and rfc822 at 2131363653. Its value exists only after class initialization
     * completes.
     */
    public static final int review_button;
    public static final int rfc822 = 2131363653;
    public static final int right = 2131363654;
    public static final int rightToLeft = 2131363655;
    public static final int right_icon = 2131363656;
    public static final int right_side = 2131363657;
    public static final int right_to_left = 2131363658;
    /**
     * root, rootView and root_view hold three distinct values: 2131363659, 2131363660 and
     * 2131363663. Spelling matters, so a swap between these names changes which number the caller
     * gets.
     */
    public static final int root = 2131363659;
    public static final int rootView = 2131363660;
    public static final int root_view = 2131363663;
    public static final int rounded = 2131363664;
    public static final int row = 2131363665;
    public static final int row_index_key = 2131363666;
    public static final int row_reverse = 2131363667;
    /**
     * sat is 2131363670, again placed by the alphabetical order of the names among the day
     * constants and not by day order.
     */
    public static final int sat = 2131363670;
    public static final int save_non_transition_alpha = 2131363672;
    public static final int save_overlay_view = 2131363673;
    public static final int sawtooth = 2131363674;
    public static final int scale = 2131363675;
    public static final int screen = 2131363676;
    public static final int scrollIndicatorDown = 2131363678;
    public static final int scrollIndicatorUp = 2131363679;
    /**
     * scrollView is 2131363680 and scroll_view is 2131363683. Like the root names, they are
     * separate constants that differ only in the style of the name.
     */
    public static final int scrollView = 2131363680;
    public static final int scroll_layout = 2131363681;
    public static final int scroll_view = 2131363683;
    public static final int scrollable = 2131363684;
    public static final int search_badge = 2131363686;
    public static final int search_bar = 2131363687;
    public static final int search_button = 2131363689;
    public static final int search_close_btn = 2131363690;
    public static final int search_edit_frame = 2131363691;
    public static final int search_go_btn = 2131363692;
    public static final int search_mag_icon = 2131363694;
    public static final int search_plate = 2131363695;
    public static final int search_src_text = 2131363696;
    public static final int search_voice_btn = 2131363697;
    public static final int secondary_answer_icon = 2131363707;
    public static final int secondary_answer_title = 2131363708;
    public static final int secondary_answer_value = 2131363709;
    public static final int secondary_answers_area = 2131363710;
    public static final int section_community = 2131363715;
    public static final int section_learn = 2131363716;
    public static final int section_review = 2131363717;
    public static final int see_previous = 2131363719;
    public static final int see_translations = 2131363720;
    public static final int select_dialog_listview = 2131363721;
    public static final int selected = 2131363722;
    public static final int selection_type = 2131363725;
    public static final int send = 2131363727;
    public static final int send_button = 2131363728;
    public static final int send_button_fading_background = 2131363729;
    public static final int sentence_container = 2131363731;
    public static final int separator = 2131363732;
    public static final int sheet_root = 2131363741;
    public static final int sheet_view = 2131363742;
    public static final int shimmer_player_loading = 2131363748;
    public static final int shortcut = 2131363752;
    public static final int showCustom = 2131363753;
    public static final int showHome = 2131363754;
    public static final int showTitle = 2131363755;
    /**
     * sin is 2131363780, unrelated by value to cos at 2131362377 much earlier in the class.
     */
    public static final int sin = 2131363780;
    public static final int size_layout = 2131363781;
    public static final int skip_for_now_feedback_area = 2131363785;
    public static final int slide = 2131363786;
    public static final int smallLabel = 2131363788;
    public static final int snackBarIconAndTextContainer = 2131363791;
    public static final int snackbarNotificationText = 2131363792;
    public static final int snackbarUserIconView = 2131363793;
    public static final int snackbar_action = 2131363794;
    public static final int snackbar_text = 2131363795;
    public static final int social_button_layout = 2131363798;
    public static final int social_details_answer = 2131363804;
    public static final int social_details_avatar = 2131363805;
    public static final int social_details_description = 2131363807;
    public static final int social_details_description_container = 2131363808;
    public static final int social_details_feedback = 2131363810;
    public static final int social_details_give_feedback = 2131363811;
    public static final int social_details_images_container = 2131363812;
    public static final int social_details_number_of_votes = 2131363813;
    public static final int social_details_posted_date = 2131363814;
    public static final int social_details_rating = 2131363815;
    public static final int social_details_user_country = 2131363816;
    public static final int social_details_user_name = 2131363817;
    public static final int social_dot_friend = 2131363820;
    public static final int social_number_of_comments = 2131363821;
    public static final int social_translated_text = 2131363831;
    public static final int software = 2131363832;
    public static final int space_around = 2131363833;
    public static final int space_between = 2131363834;
    public static final int space_evenly = 2131363835;
    public static final int space_padding = 2131363836;
    public static final int spacer = 2131363837;
    public static final int speak = 2131363838;
    public static final int speak_button = 2131363839;
    public static final int speakerName = 2131363840;
    public static final int speakerText = 2131363841;
    public static final int speaker_icon = 2131363842;
    public static final int speech_exercise_cant_speak_text = 2131363845;
    public static final int speech_exercise_record_button = 2131363846;
    public static final int speech_feedback_area = 2131363847;
    public static final int speech_waves = 2131363848;
    public static final int speech_waves_button = 2131363849;
    public static final int spherical_view = 2131363850;
    public static final int spline = 2131363853;
    public static final int split_action_bar = 2131363854;
    public static final int spread = 2131363856;
    public static final int spread_inside = 2131363857;
    public static final int square = 2131363858;
    public static final int src_atop = 2131363859;
    public static final int src_in = 2131363860;
    public static final int src_over = 2131363861;
    public static final int standard = 2131363863;
    public static final int start = 2131363865;
    public static final int startHorizontal = 2131363866;
    public static final int startToEnd = 2131363867;
    public static final int startVertical = 2131363868;
    public static final int staticLayout = 2131363874;
    public static final int staticPostLayout = 2131363875;
    public static final int status_bar_latest_event_content = 2131363877;
    public static final int stop = 2131363878;
    public static final int stop_icon = 2131363879;
    public static final int stop_view = 2131363880;
    /**
     * Two blank finals that the static block sets to 2131363884 and 2131363885, between stop_view
     * at 2131363880 and stretch at 2131363886. Three integers below them have no name here.
     */
    public static final int strength;
    public static final int strength2;
    public static final int stretch = 2131363886;
    public static final int submenuarrow = 2131363910;
    public static final int submit = 2131363911;
    public static final int submit_area = 2131363912;
    public static final int submit_button = 2131363913;
    public static final int subtitle = 2131363932;
    /**
     * sun is 2131363942. Along with thu, tue and wed further down, it shows that the day values
     * cannot be indexed by day number.
     */
    public static final int sun = 2131363942;
    public static final int surface_view = 2131363944;
    public static final int swap = 2131363945;
    public static final int swipe_circle = 2131363947;
    public static final int swipe_me_view = 2131363948;
    public static final int tabMode = 2131363955;
    public static final int tablayout = 2131363957;
    public static final int tablePager = 2131363958;
    public static final int tableRootLayout = 2131363959;
    public static final int tablesInListRootView = 2131363960;
    public static final int tablesInSequenceRootView = 2131363961;
    public static final int tablesList = 2131363962;
    /**
     * tag and the eight names after it are consecutive, from 2131363963 to 2131363971.
     */
    public static final int tag = 2131363963;
    public static final int tag_accessibility_actions = 2131363964;
    public static final int tag_accessibility_clickable_spans = 2131363965;
    public static final int tag_accessibility_heading = 2131363966;
    public static final int tag_accessibility_pane_title = 2131363967;
    public static final int tag_screen_reader_focusable = 2131363968;
    public static final int tag_transition_group = 2131363969;
    public static final int tag_unhandled_key_event_manager = 2131363970;
    public static final int tag_unhandled_key_listeners = 2131363971;
    public static final int target_views_left_alignment = 2131363973;
    public static final int team_wallpaper_image = 2131363974;
    public static final int teammate_wallpaper_image = 2131363975;
    public static final int test_checkbox_android_button_tint = 2131363978;
    public static final int test_checkbox_app_button_tint = 2131363979;
    public static final int test_radiobutton_android_button_tint = 2131363980;
    public static final int test_radiobutton_app_button_tint = 2131363981;
    public static final int text = 2131363982;
    public static final int text1 = 2131363983;
    public static final int text2 = 2131363984;
    public static final int textSpacerNoButtons = 2131363988;
    public static final int textSpacerNoTitle = 2131363989;
    public static final int text_answer = 2131363993;
    public static final int text_audio_progress = 2131363994;
    public static final int text_input_end_icon = 2131363997;
    public static final int text_input_error_icon = 2131363998;
    public static final int text_input_start_icon = 2131363999;
    /**
     * The six names with this prefix are consecutive, from 2131364002 to 2131364007.
     */
    public static final int textinput_counter = 2131364002;
    public static final int textinput_error = 2131364003;
    public static final int textinput_helper_text = 2131364004;
    public static final int textinput_placeholder = 2131364005;
    public static final int textinput_prefix_text = 2131364006;
    public static final int textinput_suffix_text = 2131364007;
    public static final int texture_view = 2131364008;
    public static final int thinWorm = 2131364010;
    public static final int thing_proto = 2131364011;
    public static final int third_app_dl_progress_text = 2131364014;
    public static final int third_app_dl_progressbar = 2131364015;
    public static final int third_app_warn_text = 2131364016;
    /**
     * thu is 2131364022, the last of the day names to appear before tue and wed, again by
     * alphabetical order.
     */
    public static final int thu = 2131364022;
    public static final int thumbnail = 2131364023;
    public static final int tick_icon = 2131364033;
    public static final int time = 2131364035;
    /**
     * A blank final set to 2131364041 in the static block, between time at 2131364035 and
     * tip_image_view at 2131364042.
     */
    public static final int tip_examples_layout;
    public static final int tip_image_view = 2131364042;
    public static final int tip_nested_view = 2131364043;
    /**
     * A blank final given 2131364044 in the static initializer, between tip_nested_view at
     * 2131364043 and tip_text_view at 2131364045. These three similar names hold three different
     * numbers.
     */
    public static final int tip_text;
    public static final int tip_text_view = 2131364045;
    /**
     * A blank final given 2131364046, one below tips_container at 2131364047, which is inlined by
     * the compiler while this field is not.
     */
    public static final int tips;
    public static final int tips_container = 2131364047;
    public static final int title = 2131364048;
    public static final int titleDividerNoCustom = 2131364050;
    public static final int title_area = 2131364053;
    public static final int title_bar_text = 2131364054;
    public static final int title_icon = 2131364056;
    public static final int title_template = 2131364058;
    public static final int toast_layout_root = 2131364060;
    public static final int toast_text = 2131364061;
    /**
     * A blank final set to 2131364063 in the static block, while toolbar_content_container,
     * toolbar_progress_bar, toolbar_shadow and toolbar_title are compile-time constants. Of the
     * names beginning with toolbar, only this one must be read at run time and cannot serve as a
     * case label.
     */
    public static final int toolbar;
    public static final int toolbar_content_container = 2131364065;
    public static final int toolbar_progress_bar = 2131364068;
    public static final int toolbar_shadow = 2131364069;
    public static final int toolbar_title = 2131364070;
    public static final int tooltip_achor_view = 2131364073;
    public static final int top = 2131364074;
    public static final int topDown = 2131364075;
    public static final int topPanel = 2131364076;
    public static final int top_border = 2131364077;
    public static final int top_padding = 2131364078;
    public static final int top_spacing = 2131364080;
    public static final int top_to_bottom = 2131364081;
    public static final int topic1TextContent = 2131364083;
    /**
     * From here to topics_recycler_view, eleven blank finals are set by the static block to the
     * consecutive values 2131364084 to 2131364094. They sit between topic1TextContent at
     * 2131364083 and touch_outside at 2131364095, so the static assignments and the inline
     * constants together leave no gap in this stretch.
     */
    public static final int topic_level;
    public static final int topic_phrase;
    public static final int topic_phrase2;
    public static final int topic_root_view;
    public static final int topic_root_view2;
    public static final int topic_status;
    public static final int topic_status2;
    public static final int topic_tile;
    public static final int topic_tile2;
    public static final int topic_title;
    public static final int topics_recycler_view;
    public static final int touch_outside = 2131364095;
    /**
     * The names with this prefix are consecutive, from 2131364099 to 2131364103.
     */
    public static final int transition_current_scene = 2131364099;
    public static final int transition_layout_save = 2131364100;
    public static final int transition_position = 2131364101;
    public static final int transition_scene_layoutid_cache = 2131364102;
    public static final int transition_transform = 2131364103;
    public static final int translation_view = 2131364107;
    public static final int triangle = 2131364112;
    public static final int try_again_button_feedback_area = 2131364113;
    public static final int try_again_buttons_feedback_area_container = 2131364114;
    public static final int try_again_feedback_area = 2131364115;
    public static final int ttlm_container_id = 2131364116;
    /**
     * tue is 2131364117, above thu and below wed, consistent with the alphabetical placement of
     * the other day names.
     */
    public static final int tue = 2131364117;
    public static final int twitter_button = 2131364119;
    public static final int typing_animation = 2131364127;
    public static final int typing_container = 2131364128;
    public static final int typing_exercise_scrollview = 2131364129;
    public static final int unchecked = 2131364131;
    public static final int uniform = 2131364132;
    public static final int unlabeled = 2131364140;
    public static final int up = 2131364142;
    /**
     * updated at 2131364143 and up just before it at 2131364142 are adjacent but distinct
     * constants.
     */
    public static final int updated = 2131364143;
    public static final int url = 2131364147;
    public static final int useLogo = 2131364148;
    public static final int user_avatar = 2131364152;
    public static final int user_avatar_border = 2131364153;
    public static final int user_started_premium = 2131364176;
    public static final int value = 2131364178;
    public static final int valueContainer = 2131364179;
    public static final int version_layout = 2131364182;
    public static final int version_textview = 2131364183;
    public static final int vertical = 2131364184;
    public static final int video_player = 2131364185;
    public static final int video_view = 2131364186;
    public static final int video_view_overlay = 2131364187;
    public static final int view_offset_helper = 2131364195;
    public static final int view_tag_spring_bounce = 2131364197;
    public static final int view_tag_spring_rotate = 2131364198;
    public static final int view_tag_spring_scale = 2131364199;
    public static final int visible = 2131364205;
    public static final int visible_removing_fragment_view_tag = 2131364206;
    public static final int vocab_item_save_vocab = 2131364207;
    public static final int vocab_translation_interface_lang = 2131364208;
    public static final int vocab_translation_learning_lang = 2131364209;
    public static final int votes_container_details_rating = 2131364210;
    public static final int votes_container_number_of_votes = 2131364211;
    public static final int wallpaper_image = 2131364212;
    /**
     * wed, at 2131364213, is the highest of the day values, which only reflects its place at the
     * end of the alphabet.
     */
    public static final int wed = 2131364213;
    public static final int week_stats_days_container = 2131364220;
    public static final int week_stats_subtitle = 2131364221;
    public static final int when_playing = 2131364226;
    public static final int wide = 2131364227;
    public static final int width = 2131364228;
    public static final int withText = 2131364229;
    public static final int withinBounds = 2131364230;
    public static final int wordCounter = 2131364231;
    public static final int wordboardPanel = 2131364232;
    public static final int wordboard_layout = 2131364233;
    public static final int worm = 2131364236;
    public static final int wrap = 2131364237;
    public static final int wrap_content = 2131364238;
    public static final int wrap_reverse = 2131364239;
    public static final int write = 2131364240;
    public static final int write_button = 2131364241;
    public static final int writingController = 2131364242;
    public static final int yes = 2131364245;
    public static final int zero_corner_chip = 2131364246;
    /**
     * zoom holds 2131364248, the largest value in the class. Together with BOTTOM_END at
     * 2131361793, it bounds the range 2131361793 to 2131364248 that covers every field here.
     */
    public static final int zoom = 2131364248;

    static {
        // The static initializer runs once, when the class is initialized, which happens on the
        // first read of any blank final above or on other active uses of the class. Reading an
        // inline constant does not trigger it, because that value is already compiled into the
        // caller. Every blank final declared above gets exactly one assignment here, and the
        // compiler enforces this. A new field declared without a value needs a line added here, or
        // the class will not compile.
        actionSearchVocab = 2131361853;
        buckets_card = 2131362065;
        cagegory_header_layout = 2131362087;
        category_description = 2131362105;
        category_icon = 2131362106;
        category_title = 2131362107;
        empty_view = 2131362596;
        examples_card_view = 2131362635;
        grammar_load_more_text = 2131362827;
        grammar_recycler_view = 2131362828;
        loading_view = 2131363129;
        offline_refresh_button = 2131363334;
        offline_view = 2131363335;
        premium_status_view = 2131363488;
        premium_status_view1 = 2131363489;
        premium_status_view2 = 2131363490;
        review_button = 2131363648;
        strength = 2131363884;
        strength2 = 2131363885;
        tip_examples_layout = 2131364041;
        tip_text = 2131364044;
        tips = 2131364046;
        // This line alone gives toolbar its value, 2131364063. The other fields whose names begin
        // with toolbar are set where they are declared.
        toolbar = 2131364063;
        // These eleven assignments give the topic fields the consecutive values 2131364084 to
        // 2131364094, in the same order as their declarations. None of them reads another field,
        // so their order here has no effect on the results.
        topic_level = 2131364084;
        topic_phrase = 2131364085;
        topic_phrase2 = 2131364086;
        topic_root_view = 2131364087;
        topic_root_view2 = 2131364088;
        topic_status = 2131364089;
        topic_status2 = 2131364090;
        topic_tile = 2131364091;
        topic_tile2 = 2131364092;
        topic_title = 2131364093;
        // The final assignment, 2131364094, is one below touch_outside at 2131364095. Once this
        // line runs, class initialization is complete and every field holds its value.
        topics_recycler_view = 2131364094;
    }
}
