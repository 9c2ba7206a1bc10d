/*
 * Reads TelemetryData from a Parcel in SafeParcel layout. The object header gives where the fields
 * end, and each field is handled by its id: id 1 is an int, id 2 is a list of MethodInvocation,
 * and any other id is skipped. The parsed values feed the TelemetryData constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field is missing, these defaults stay in place, so the result gets 0 and a null
        // list.
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(header);
            if (v == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (v != 2) {
                // Skipping unknown ids means a parcel with extra fields can still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
            }
        }
        // This throws if reading stopped anywhere other than the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(i, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }
}
