/*
 * Rebuilds a zzr object from a Parcel in the SafeParcel format. It reads the object header to
 * learn where the object ends, then reads one field after another, dispatching on each header's
 * field id. Fields 2 to 10 fill local variables that go to the zzr constructor in id order.
 * Unknown ids are skipped, so a parcel with extra fields still reads. newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;

public final class ParcelableLogEventCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String stringField2 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField8 = null;
    int intField3 = 0;
    int intField4 = 0;
    // These defaults apply to fields absent from the parcel: boolField7 is true, the other flag is
    // false, ints are 0 and strings null.
    boolean boolField7 = true;
    boolean boolField9 = false;
    int intField10 = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        stringField2 = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        intField3 = SafeParcelReader.readInt(parcel, header);
        break;
      case 4: 
        intField4 = SafeParcelReader.readInt(parcel, header);
        break;
      case 5: 
        stringField5 = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        stringField6 = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        boolField7 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 8: 
        stringField8 = SafeParcelReader.createString(parcel, header);
        break;
      case 9: 
        boolField9 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 10: 
        intField10 = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Checks that reading stopped exactly at end before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzr(stringField2, intField3, intField4, stringField5, stringField6, boolField7, stringField8, boolField9, intField10);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new zzr[size];
  }
}
