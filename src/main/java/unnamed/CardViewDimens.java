/*
 * Three int constants named for card view dimensions, one set in the static block.
 */
package unnamed;

public final class CardViewDimens {
    public static final int cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = 2131165339;
    public static final int cardview_default_radius = 2131165340;

    static {
        cardview_compat_inset_shadow = 2131165338;
    }
}
