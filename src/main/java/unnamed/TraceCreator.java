/*
 * Parcelable creator that rebuilds a Trace from a parcel and allocates typed Trace arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.Trace;

public final class TraceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Trace trace = new Trace(parcel, false, null);
        return trace;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Trace[i];
    }
}
