package unnamed;

import com.google.android.gms.internal.measurement.zzbr;

/**
 * Checks if values are valid iff they have an associated enum value.
 *
 */
public final class ProtoEnumVerifier implements EnumNumberCheck {

  /**
   * Stateless, so one shared instance serves all callers.
   */
  public static final EnumNumberCheck INSTANCE = new ProtoEnumVerifier();

  @Override
  public final boolean isValid(int number) {
    // A number passes only if the lookup returns non-null.
    return zzbr.zzh.zza.zza(number) != null;
  }
}
