/*
 * Rebuilds a SafeParcelResponse from a Parcel in the SafeParcel field layout. The object header
 * gives the end position, and tagged fields are then read until that position: field 1 as the
 * version int, 2 as a nested Parcel and 3 as field mappings through zan.CREATOR. Other ids are
 * skipped, and fields absent from the parcel stay 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Parcel dataParcel = null;
        zan fieldMappings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                dataParcel = SafeParcelReader.createParcel(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fieldMappings = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
            }
        }
        // Fails if reading did not stop exactly at end, so a malformed field length is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(versionCode, dataParcel, fieldMappings);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array, so Parcel can fill it with SafeParcelResponse instances.
        return new SafeParcelResponse[i];
    }
}
