/*
 * Rebuilds a zzt from a SafeParcel-encoded Parcel. It reads headers until the end position from J
 * and stores fields 1 to 6 into two ints, a string, a byte array, a PendingIntent and a
 * DeviceMetaData. A set records which field numbers were present, and the set and the values are
 * passed to the zzt constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class TransferInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        // The set records which numbers appeared, since 0 or null in a variable alone cannot show
        // whether the field was present; a repeated field adds one entry and keeps its last value.
        Set<Integer> hashSet = new HashSet<Integer>();
        String text = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 6: {
                    deviceMetaData = SafeParcelReader.o(parcel, header, DeviceMetaData.CREATOR);
                    hashSet.add(6);
                    continue;
                }
                case 5: {
                    pendingIntent = SafeParcelReader.o(parcel, header, PendingIntent.CREATOR);
                    hashSet.add(5);
                    continue;
                }
                case 4: {
                    bytes = SafeParcelReader.g(parcel, header);
                    hashSet.add(4);
                    continue;
                }
                case 3: {
                    secondInt = SafeParcelReader.E(parcel, header);
                    hashSet.add(3);
                    continue;
                }
                case 2: {
                    text = SafeParcelReader.p(parcel, header);
                    hashSet.add(2);
                    continue;
                }
                case 1: {
                    firstInt = SafeParcelReader.E(parcel, header);
                    hashSet.add(1);
                    continue;
                }
                default: {
                    SafeParcelReader.I(parcel, header);
                    continue;
                }
            }
        }
        // The loop stops once the position is at or past end, so a mismatch here means it ran past
        // end; parsing then aborts instead of building the object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new zzt(hashSet, firstInt, text, secondInt, bytes, pendingIntent, deviceMetaData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
