/*
 * Rebuilds a zzw object from a safe parcel: the object header gives the end position, then each
 * field header is read and dispatched by field id to a matching local until that position is
 * reached. Fields absent from the parcel keep their defaults, so callLimit stays -1 and the rest
 * stay zero, false or null. The nine values then go to the zzw constructor in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.zzh;
import com.google.android.gms.internal.icing.zzi;
import com.google.android.gms.internal.icing.zzw;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int callLimit = -1;
        int timeoutSeconds = 0;
        int averageFrequency = 0;
        long timeoutMillis = 0;
        zzi query = null;
        zzh responseBody = null;
        String messageToken = null;
        String interfaceToken = null;
        boolean logRequests = false;
        // The loop stops at the end offset from the object header, so data after this object is
        // not consumed here.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    query = SafeParcelReader.createParcelable(parcel, header, zzi.CREATOR);
                    break;
                case 2:
                    timeoutMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    timeoutSeconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    interfaceToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    responseBody = SafeParcelReader.createParcelable(parcel, header, zzh.CREATOR);
                    break;
                case 6:
                    logRequests = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    callLimit = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    averageFrequency = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    messageToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel with extra field
                    // ids still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not end exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzw(query, timeoutMillis, timeoutSeconds, interfaceToken, responseBody, logRequests, callLimit, averageFrequency, messageToken);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a zzw array of the requested size with every slot null.
        return new zzw[size];
    }
}
