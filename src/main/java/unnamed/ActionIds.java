/*
 * Holds integer identifiers for menu resources, one per field. The five fields assigned in the
 * static block are not compile-time constants, so other classes read their values at run time
 * instead of having the numbers copied into them.
 */
package unnamed;

public final class ActionIds {
    public static final int actions_debug = 2131623937;
    public static final int actions_delete_menu = 2131623938;
    public static final int actions_edit_profile;
    public static final int actions_friend;
    public static final int actions_report_profile_menu;
    public static final int actions_search_vocab = 2131623948;
    public static final int actions_user_avatar;
    public static final int bottom_bar_menu;

    static {
        actions_edit_profile = 2131623940;
        actions_friend = 2131623944;
        actions_report_profile_menu = 2131623946;
        actions_user_avatar = 2131623951;
        bottom_bar_menu = 2131623952;
    }
}
