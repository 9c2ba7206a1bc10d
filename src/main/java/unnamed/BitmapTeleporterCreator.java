/*
 * Parcelable creator that rebuilds a BitmapTeleporter from a Parcel. It reads an end position,
 * then reads field headers until the data position reaches it. Id 1 and id 3 give int values and
 * id 2 gives a ParcelFileDescriptor, in whatever order they appear, and then the three values go
 * to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel stay 0 or null and are passed on as such; if an id is
        // repeated, its last value is kept.
        int firstValue = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int validateObjectHeader = SafeParcelReader.J(parcel);
        int thirdValue = 0;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(readHeader);
            if (fieldId == 1) {
                firstValue = SafeParcelReader.E(parcel, readHeader);
            } else if (fieldId == 2) {
                parcelFileDescriptor = SafeParcelReader.o(parcel, readHeader, ParcelFileDescriptor.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.I(parcel, readHeader);
            } else {
                thirdValue = SafeParcelReader.E(parcel, readHeader);
            }
        }
        SafeParcelReader.u(parcel, validateObjectHeader);
        return new BitmapTeleporter(firstValue, parcelFileDescriptor, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BitmapTeleporter[i];
    }
}
