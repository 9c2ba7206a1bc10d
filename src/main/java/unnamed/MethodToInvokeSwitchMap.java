/*
 * Maps each zzfc.zze constant's ordinal to a fixed case number from 1 to 7, which is the lookup a
 * switch over that enum uses instead of the raw ordinals. The array is sized to the enum's length
 * when the class loads and is filled once in the static initializer.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

// 定义一个Map来完成switch
public final class MethodToInvokeSwitchMap {
  /**
   * Indexed by ordinal; any slot not assigned below keeps the default 0, which matches none of the
   * cases 1 to 7.
   */
  public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze = new int[zzfc.zze.values().length];

  static {
    // Each assignment sits in its own try, so a constant missing at run time raises
    // NoSuchFieldError for that entry only and the other entries are still set.
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
