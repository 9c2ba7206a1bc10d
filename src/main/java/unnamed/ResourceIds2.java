/*
 * Integer resource id constants looked up by name; is_tablet alone is assigned in a static block,
 * so unlike the others it is not a compile-time constant.
 */
package unnamed;

public final class ResourceIds2 {
   public static final int abc_action_bar_embed_tabs = 2131034112;
   public static final int abc_allow_stacked_button_bar = 2131034113;
   public static final int abc_config_actionMenuItemAllCaps = 2131034114;
   public static final int is_tablet;
   public static final int mtrl_btn_textappearance_all_caps = 2131034123;

   static {
      is_tablet = 2131034122;
   }
}
