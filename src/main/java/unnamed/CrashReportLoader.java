/*
 * Returns no crash reports: loadReports always gives the immutable empty list, and the context
 * passed in is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class CrashReportLoader {
    public CrashReportLoader(Context context) {
    }

    public List<CrashReport> loadReports() {
        return Collections.emptyList();
    }
}
