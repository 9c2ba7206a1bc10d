/*
 * Parcelable creator that rebuilds a zaa by reading tagged fields until the end position from
 * SafeParcelReader.J. Field 1 and field 2 are stored as ints and field 3 as an Intent through
 * Intent.CREATOR, while any other id goes to SafeParcelReader.I.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.J(parcel);
      // A field absent from the parcel keeps its default of 0 or null in the built object.
      int firstValue = 0;
      Intent intent = null;
      int secondValue = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.C(parcel);
         switch(SafeParcelReader.v(header)) {
         case 1:
            firstValue = SafeParcelReader.E(parcel, header);
            break;
         case 2:
            secondValue = SafeParcelReader.E(parcel, header);
            break;
         case 3:
            intent = SafeParcelReader.o(parcel, header, Intent.CREATOR);
            break;
         default:
            SafeParcelReader.I(parcel, header);
         }
      }

      SafeParcelReader.u(parcel, end);
      return new zaa(firstValue, secondValue, intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zaa[size];
   }
}
