/*
 * Converts a Google API Status into an Exception, with both the argument and the result annotated
 * as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionConverter {

    @RecentlyNonNull
    Exception toException(@RecentlyNonNull Status status);
}
