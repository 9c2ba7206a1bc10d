/*
 * Classifies a UiEntity by checking whether its getStr value is contained in the strength set of
 * the low, medium or high StrengthBand singleton. The three checks are independent, so overlapping
 * bands would make more than one true.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class StrengthExtensionsKt {

  public static final boolean isMediumStrength(UiEntity entity) {
    Intrinsics.checkNotNullParameter(entity, "$this$isMediumStrength");
    return StrengthBand.MediumStrengthBand.INSTANCE.getStrength().contains(entity.getStr());
  }

  public static final boolean isStrongStrength(UiEntity entity) {
    Intrinsics.checkNotNullParameter(entity, "$this$isStrongStrength");
    return StrengthBand.HighStrengthBand.INSTANCE.getStrength().contains(entity.getStr());
  }

  public static final boolean isWeakStrength(UiEntity entity) {
    Intrinsics.checkNotNullParameter(entity, "$this$isWeakStrength");
    return StrengthBand.LowStrengthBand.INSTANCE.getStrength().contains(entity.getStr());
  }
}
