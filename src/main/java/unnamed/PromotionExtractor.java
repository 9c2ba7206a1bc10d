/*
 * Maps a Triple of two flags and a promotion to the Promotion returned by its i(); the untyped
 * apply casts to Triple first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PromotionExtractor<T, R>
  implements Function
{
  public static final PromotionExtractor INSTANCE = new PromotionExtractor<>();
  
  @Override
  public Object apply(Object o)
  {
    return apply((Triple) o);
  }
  
  public final Promotion apply(Triple<Boolean, Boolean, ? extends Promotion> it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.i();
  }
}
