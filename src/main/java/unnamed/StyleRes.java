/*
 * Style resource ids for card views. CardView is assigned in the static block, so other classes do
 * not get it as an inlined constant.
 */
package unnamed;

public final class StyleRes {

    public static final int Base_CardView = 2131951822;
    public static final int CardView;
    public static final int CardView_Dark = 2131952084;
    public static final int CardView_Light = 2131952085;

    static {
        CardView = 2131952083;
    }

}
