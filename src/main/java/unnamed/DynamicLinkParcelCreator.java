/*
 * Rebuilds a zzr from a Parcel written in the SafeParcel layout. It walks the field headers up to
 * the object's end position, keeps the string stored under field id 2 and skips every other field.
 * newArray gives typed arrays for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.dynamiclinks.internal.zzr;

public final class DynamicLinkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // If field 2 never appears, str stays null and the zzr receives null. If field 2 appears
        // more than once, the last value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(str);
    }

    @Override
    public final Object[] newArray(int length) {
        return new zzr[length];
    }
}
