/*
 * Rebuilds a zzk object from a parcel in the SafeParcel field format by reading tagged fields up
 * to the recorded end position and passing the collected values to the zzk constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.zzk;
import com.google.android.gms.internal.icing.zzt;

public final class IcingParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        String text = null;
        zzt nested = null;
        byte[] bytes = null;
        // Fields absent from the parcel keep these defaults: null for the text, nested object and
        // bytes, and -1 for the number.
        int number = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            // Id 1 is the text, 3 a nested zzt read through its CREATOR, 4 an int and 5 a byte
            // array; any other id, including 2, goes to the default branch.
            if (fieldId != 1) {
                switch (fieldId) {
                    case 3:
                        nested = (zzt) SafeParcelReader.o(parcel, header, zzt.CREATOR);
                        break;
                    case 4:
                        number = SafeParcelReader.E(parcel, header);
                        break;
                    case 5:
                        bytes = SafeParcelReader.g(parcel, header);
                        break;
                    default:
                        SafeParcelReader.I(parcel, header);
                }
            } else {
                text = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzk(text, nested, number, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
