/*
 * Styleable attribute table for a page indicator view. The int array lists sixteen attribute ids
 * in ascending order, and each index constant gives the position of one attribute within that
 * array.
 */
package unnamed;

public final class PageIndicatorAttrs {
   /**
    * Constants run from 0 to 15 with no gaps, one per entry of the array below.
    */
   public static final int PageIndicatorView_piv_animationDuration = 0;
   public static final int PageIndicatorView_piv_animationType = 1;
   public static final int PageIndicatorView_piv_autoVisibility = 2;
   public static final int PageIndicatorView_piv_count = 3;
   public static final int PageIndicatorView_piv_dynamicCount = 4;
   public static final int PageIndicatorView_piv_interactiveAnimation = 5;
   public static final int PageIndicatorView_piv_orientation = 6;
   public static final int PageIndicatorView_piv_padding = 7;
   public static final int PageIndicatorView_piv_radius = 8;
   public static final int PageIndicatorView_piv_rtl_mode = 9;
   public static final int PageIndicatorView_piv_scaleFactor = 10;
   public static final int PageIndicatorView_piv_select = 11;
   public static final int PageIndicatorView_piv_selectedColor = 12;
   public static final int PageIndicatorView_piv_strokeWidth = 13;
   public static final int PageIndicatorView_piv_unselectedColor = 14;
   public static final int PageIndicatorView_piv_viewPager = 15;
   /**
    * Order matters: entry n must be the attribute whose constant equals n. For example, index 3
    * (piv_count) reads the fourth id in this array, so reordering either side breaks attribute
    * lookups.
    */
   public static final int[] PageIndicatorView = new int[]{2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381};
}
