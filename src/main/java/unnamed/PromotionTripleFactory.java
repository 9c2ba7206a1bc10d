/*
 * Packs two flags and a promotion into a Triple, in argument order. The superclass arguments
 * describe it as a three-argument reference to the Triple constructor, and INSTANCE is the shared
 * copy.
 */
package unnamed;

public final class PromotionTripleFactory
  extends FunctionReferenceImpl
  implements Function3<Boolean, Boolean, Promotion, Triple<? extends Boolean, ? extends Boolean, ? extends Promotion>>
{
  public static final PromotionTripleFactory INSTANCE = new PromotionTripleFactory();
  
  public PromotionTripleFactory()
  {
    super(3, Triple.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 0);
  }
  
  @Override
  public final Triple<Boolean, Boolean, Promotion> invoke(Boolean p1, Boolean p2, Promotion p3)
  {
    return new Triple<>(p1, p2, p3);
  }
}
