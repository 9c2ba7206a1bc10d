/*
 * Rebuilds a TokenData from a SafeParcel-encoded Parcel. createFromParcel reads the object header
 * to find where the object ends, then reads field headers until that position. Each recognized
 * field is stored in a local, and any field missing from the parcel keeps its default of null, 0
 * or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Long l = null;
        ArrayList<String> arrayList = null;
        String str2 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        // Field ids 1 to 7 map, in order, to the seven TokenData constructor arguments. A repeated
        // id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped instead of failing, so a parcel that carries extra
                // fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel holding only fields 1 and 2 yields TokenData(i, str, null, false,
        // false, null, null).
        return new TokenData(i, str, l, z, z2, arrayList, str2);
    }
}
