/*
 * Rebuilds a zai from a Parcel in SafeParcel form: it reads field headers up to the object's end
 * position, taking field 1 as an int and field 2 as a nested zat parcelable. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults, 0 and null.
    int versionCode = 0;
    zat nestedParcelable = null;
    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        // Unknown ids are skipped by the length in their header, so extra fields do not stop
        // parsing.
        default: {
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        }
        case 2: {
          nestedParcelable = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
          continue;
        }
        case 1: {
          versionCode = SafeParcelReader.readInt(parcel, header);
          continue;
        }
      }
    }
    // Throws if the read position does not land exactly on the end the header declared.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zai(versionCode, nestedParcelable);
  }
  
  @Override
  public final Object[] newArray(final int n) {
    return new zai[n];
  }
}
