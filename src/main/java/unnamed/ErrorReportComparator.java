/*
 * Single shared comparator that orders error reports by their own compareTo; the second report is
 * null-checked first, so a null there fails before any comparison.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ErrorReportComparator<T> implements Comparator<ErrorReport>
{
    public static final ErrorReportComparator instance;

    static {
        instance = new ErrorReportComparator();
    }

    @Override
    public final int compare(final ErrorReport errorReport, final ErrorReport errorReport2) {
        Intrinsics.checkNotNullExpressionValue((Object)errorReport2, "o2");
        return errorReport.compareTo(errorReport2);
    }
}
