/*
 * Decides whether a Triple's promotion passes. Promotions that are not Promotion2 pass, and a
 * Promotion2 passes only when a matching flag is set.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.promotion.PromotionType;

public final class PromotionShownPredicate<T>
  implements Predicate
{
  public static final PromotionShownPredicate INSTANCE = new PromotionShownPredicate<>();
  
  public final boolean test(Triple<Boolean, Boolean, ? extends Promotion> it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    Object third = it.i();
    // Any third value that is not a Promotion2, including null, becomes null here and so passes
    // the test.
    Promotion2 promotion = (Promotion2) (!(third instanceof Promotion2) ? null : third);
    boolean shouldShow = true;
    // Only streak and cart promotions are gated by their session flags
    if (promotion != null) {
      if (promotion.getPromotionType() == PromotionType.STREAK) {
        Object first = it.d();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        if ((Boolean) first) {
          return shouldShow;
        }
      }
      if (promotion.getPromotionType() == PromotionType.CART) {
        Object second = it.g();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        if ((Boolean) second) {
          return shouldShow;
        }
      }
      // Reached by any other promotion type, and by a streak or cart promotion whose flag is
      // false. For example, a CART promotion whose second value is false is rejected.
      shouldShow = false;
    }
    return shouldShow;
  }
  
  @Override
  public boolean test(Object o)
  {
    return test((Triple) o);
  }
}
