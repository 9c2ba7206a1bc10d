/*
 * Looks up the enum constant for a wire number by delegating to zzge$zzn$zzc.zzav; the resolver
 * keeps no state of its own.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzn$zzc;

public final class ProtoEnumResolver
  implements EnumLookup
{
  @Override
  public final EnumValue findValueByNumber(int number)
  {
    return zzge$zzn$zzc.zzav(number);
  }
}
