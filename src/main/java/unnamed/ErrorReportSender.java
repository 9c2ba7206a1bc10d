/*
 * Collects stored error reports from the report directory, keeps the valid ones, sorts them and
 * posts up to 1000 as one JSON array through GraphReporter. When the response callback sees
 * success, exactly the posted reports are marked as sent; on failure they stay unmarked.
 * sendReport separately builds one report from a string and saves it, discarding any exception.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public final class ErrorReportSender
{
    /**
     * Does nothing unless crash report settings are enabled; sendAllReports then applies its own
     * disabled check as well.
     */
    public static final void sendCrashReportsIfEnabled() {
        if (CrashReportSettings.isEnabled()) {
            sendAllReports();
        }
    }

    public static final File[] getReportFiles() {
        final File reportDirectory = GraphReporter.reportDirectory();
        if (reportDirectory != null) {
            final File[] listFiles = reportDirectory.listFiles(ErrorReportFilter.instance);
            Intrinsics.checkNotNullExpressionValue((Object)listFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
            return listFiles;
        }
        // No report directory yields an empty array, so sendAllReports still runs but posts an
        // empty list.
        return new File[0];
    }

    public static final void sendReport(final String s) {
        try {
            final ErrorReport errorReport = new ErrorReport(s);
            errorReport.save();
        }
        catch (Exception ex) {}
    }

    /**
     * The list is built here and read again inside the callback, which relies on it keeping the
     * same order and size until the response arrives.
     */
    public static final void sendAllReports() {
        if (ErrorReportConfig.isDisabled()) {
            return;
        }
        final File[] reportFiles = getReportFiles();
        final ArrayList<ErrorReport> list = new ArrayList<ErrorReport>();
        for (int length = reportFiles.length, i = 0; i < length; ++i) {
            final ErrorReport errorReport = new ErrorReport(reportFiles[i]);
            if (errorReport.isValid()) {
                list.add(errorReport);
            }
        }
        // Sorting happens before the cap, so the 1000 reports sent are the first 1000 in
        // comparator order.
        CollectionsJVM.sort(list, ErrorReportComparator.instance);
        final JSONArray jsonArray = new JSONArray();
        // Example: 1500 valid reports put indices 0 to 999 into the array; the other 500 are not
        // sent in this call.
        for (int j = 0; j < list.size() && j < 1000; ++j) {
            jsonArray.put(list.get(j));
        }
        GraphReporter.postReports("error_reports", jsonArray, new GraphRequest.Callback() {
            @Override
            public final void onCompleted(final GraphResponse graphResponse) {
                try {
                    Intrinsics.checkNotNullExpressionValue((Object)graphResponse, "response");
                    // Reports are marked only when g() returns null and the JSON from h() has a
                    // true "success"; a JSONException is swallowed and leaves every report
                    // unmarked.
                    if (graphResponse.g() == null && graphResponse.h().getBoolean("success")) {
                        // Uses the same bound as the loop that built the array, so only reports
                        // that were actually posted get marked.
                        final Iterator iterator = list.subList(0, Math.min(list.size(), 1000)).iterator();
                        while (iterator.hasNext()) {
                            ((ErrorReport)iterator.next()).markAsSent();
                        }
                    }
                }
                catch (JSONException ex) {}
            }
        });
    }
}
