/*
 * Rebuilds a UserAddress from a Parcel by reading tagged fields while the parcel position is below
 * end, then calling the constructor with them in a fixed order. Fields can arrive in any order,
 * and the value v returns for each header chooses which local it fills. Ids 2 to 16 are read:
 * fourteen of them are strings and id 14 is a boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new UserAddress[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.J(parcel);
      // Fields absent from the parcel keep these defaults: null for the strings and false for the
      // boolean.
      String stringField16 = null;
      String stringField15 = null;
      String stringField13 = null;
      String stringField12 = null;
      String stringField11 = null;
      String stringField10 = null;
      String stringField9 = null;
      String stringField8 = null;
      String stringField7 = null;
      String stringField6 = null;
      String stringField5 = null;
      String stringField4 = null;
      String stringField3 = null;
      String stringField2 = null;
      boolean booleanField14 = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.C(parcel);
         switch(SafeParcelReader.v(header)) {
         case 2:
            stringField2 = SafeParcelReader.p(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.p(parcel, header);
            break;
         case 4:
            stringField4 = SafeParcelReader.p(parcel, header);
            break;
         case 5:
            stringField5 = SafeParcelReader.p(parcel, header);
            break;
         case 6:
            stringField6 = SafeParcelReader.p(parcel, header);
            break;
         case 7:
            stringField7 = SafeParcelReader.p(parcel, header);
            break;
         case 8:
            stringField8 = SafeParcelReader.p(parcel, header);
            break;
         case 9:
            stringField9 = SafeParcelReader.p(parcel, header);
            break;
         case 10:
            stringField10 = SafeParcelReader.p(parcel, header);
            break;
         case 11:
            stringField11 = SafeParcelReader.p(parcel, header);
            break;
         case 12:
            stringField12 = SafeParcelReader.p(parcel, header);
            break;
         case 13:
            stringField13 = SafeParcelReader.p(parcel, header);
            break;
         case 14:
            booleanField14 = SafeParcelReader.w(parcel, header);
            break;
         case 15:
            stringField15 = SafeParcelReader.p(parcel, header);
            break;
         case 16:
            stringField16 = SafeParcelReader.p(parcel, header);
            break;
         // Any other id goes to I, so the switch acts on only the fifteen listed ids.
         default:
            SafeParcelReader.I(parcel, header);
         }
      }

      SafeParcelReader.u(parcel, end);
      // The boolean from id 14 sits between the strings for ids 13 and 15, so this argument order
      // must match the UserAddress constructor.
      return new UserAddress(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, stringField11, stringField12, stringField13, booleanField14, stringField15, stringField16);
   }
}
