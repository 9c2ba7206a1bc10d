/*
 * Reads a safe-parcel object from a Parcel field by field and builds a zzs from a string, a binder
 * and two booleans; it also creates typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class SafeParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object, and the loop reads fields
        // until the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        do {
            if (parcel.dataPosition() >= end) break;
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; ids 1 to 4 fill the matching local, any other id is
            // skipped, and absent fields keep their defaults of null or false.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 4: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 1: {
                    stringValue = SafeParcelReader.createString(parcel, header);
                }
            }
        } while (true);
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(stringValue, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
