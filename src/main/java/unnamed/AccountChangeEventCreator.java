/*
 * Rebuilds an AccountChangeEvent from a Parcel. createFromParcel first gets an end position, then
 * walks the tagged fields up to it, storing each known field id into a local and handing any other
 * id to the skip branch. Once the loop finishes it builds the event from those locals. Any field
 * missing from the parcel keeps its starting value of 0 or null. newArray supplies typed arrays as
 * the Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String changeData = null;
        // The loop below compares the parcel's data position against this value, so no field past
        // it is read.
        int end = SafeParcelReader.J(parcel);
        long eventTime = 0;
        String accountName = null;
        int changeType = 0;
        int eventIndex = 0;
        int version = 0;
        // Read each field by its id until the end of the object; unknown fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // The case number is the field id taken from the header; ids 1, 4 and 5 go into ints,
            // 2 into a long, and 3 and 6 into Strings.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    version = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    eventTime = SafeParcelReader.F(parcel, header);
                    break;
                case 3:
                    accountName = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    changeType = SafeParcelReader.E(parcel, header);
                    break;
                case 5:
                    eventIndex = SafeParcelReader.E(parcel, header);
                    break;
                case 6:
                    changeData = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Arguments are passed in field id order, 1 through 6.
        return new AccountChangeEvent(version, eventTime, accountName, changeType, eventIndex, changeData);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only sizes the array; every element starts null.
        return new AccountChangeEvent[size];
    }
}
