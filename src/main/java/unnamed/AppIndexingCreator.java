/*
 * Rebuilds a zzc object from a SafeParcel-encoded Parcel. Each field header is read in a loop, and
 * the number SafeParcelReader.v gives for that header picks which local receives the value. The
 * collected values then go to the zzc constructor. Fields absent from the parcel keep their
 * defaults of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        String firstText = null;
        String secondText = null;
        byte[] bytes = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // The loop ends only once the readers have moved the data position up to end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    intValue = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.w(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    bytes = SafeParcelReader.g(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.w(parcel, header);
                    break;
                default:
                    // Headers whose number falls outside 1 to 6 are passed to SafeParcelReader.I
                    // instead of being stored.
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // The argument order differs from the field numbers: the texts of fields 3 and 4 follow
        // the flag of field 2, and the flag of field 6 comes last.
        return new zzc(intValue, firstFlag, firstText, secondText, bytes, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray only allocates the array, so every slot is null.
        return new zzc[i];
    }
}
