/*
 * Holds named int constants and nothing else. Every field is static final and set from a literal,
 * so the Java compiler copies the value into any code that reads it. A changed number takes effect
 * in other classes only after they are recompiled.
 */
package unnamed;

/**
 * The values are not in field order and some are consecutive. Keep each name bound to its exact
 * number, since nothing here checks that a value is unique or valid.
 */
public final class DimenResources2 {
  public static final int notification_large_icon_width = 2131166004;
  public static final int notification_large_icon_height = 2131166003;
  public static final int notification_big_circle_margin = 2131166001;
  public static final int notification_small_icon_size_as_large = 2131166010;
  public static final int notification_media_narrow_margin = 2131166006;
  public static final int notification_right_icon_size = 2131166007;
  public static final int notification_right_side_padding_top = 2131166008;
  public static final int notification_small_icon_background_padding = 2131166009;
  public static final int notification_action_text_size = 2131166000;
  public static final int notification_action_icon_size = 2131165999;
  public static final int compat_notification_large_icon_max_width = 2131165402;
  public static final int compat_notification_large_icon_max_height = 2131165401;
  public static final int notification_subtext_size = 2131166011;
  public static final int notification_top_pad = 2131166012;
  public static final int notification_top_pad_large_text = 2131166013;
  public static final int notification_content_margin_start = 2131166002;
  public static final int browser_actions_context_menu_max_width = 2131165278;
  public static final int browser_actions_context_menu_min_padding = 2131165279;
  public static final int notification_main_column_padding_top = 2131166005;
  public static final int compat_control_corner_material = 2131165400;
  public static final int compat_button_inset_horizontal_material = 2131165396;
  public static final int compat_button_inset_vertical_material = 2131165397;
  public static final int compat_button_padding_horizontal_material = 2131165398;
  public static final int compat_button_padding_vertical_material = 2131165399;
}
