/*
 * Turns a byte array holding a marshalled Parcel back into a SafeParcelable through its Creator.
 * It can also read such an array from an Intent extra, where a missing extra gives null instead of
 * an error.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ParcelableUtils {

    @RecentlyNonNull
    public static <T extends SafeParcelable> T createParcelableFromBytes(@RecentlyNonNull byte[] bytes, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArgumentChecks.j(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is reset to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        SafeParcelable parcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return (T) parcelable;
    }

    @RecentlyNullable
    public static <T extends SafeParcelable> T getParcelableFromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        return bytes == null ? null : createParcelableFromBytes(bytes, creator);
    }

}
