/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel written as tagged fields. createFromParcel reads
 * field headers while the parcel position is below the bound taken at the start, routes field 1
 * and field 3 to the two ints and field 2 to the string, then builds the entity; newArray gives a
 * typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for the
        // string. A repeated id overwrites the earlier value.
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1, 2 and 3 are not stored; their header goes to a
                        // separate reader call.
                        SafeParcelReader.I(parcel, header);
                    } else {
                        i2 = SafeParcelReader.E(parcel, header);
                    }
                } else {
                    str = SafeParcelReader.p(parcel, header);
                }
            } else {
                i = SafeParcelReader.E(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new FavaDiagnosticsEntity(i, str, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
