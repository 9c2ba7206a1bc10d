/*
 * Rebuilds a StatusList from a parcel in the safe-parcel format: it validates the object header,
 * reads fields by id until the end position that header gives, and skips ids it does not know.
 * Field 1 is a Status, field 2 a typed list of StatusListItem and field 3 a string array; any
 * field not present stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.StatusList;
import com.google.android.gms.internal.icing.StatusListItem;

import java.util.ArrayList;

public final class StatusListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList items = null;
        String[] stringArray = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedList(parcel, header, StatusListItem.CREATOR);
                    break;
                case 3:
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusList(status, items, stringArray);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StatusList[n];
    }
}
