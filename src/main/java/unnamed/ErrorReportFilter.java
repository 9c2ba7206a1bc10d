/*
 * Filename filter that accepts only error log files, checking the name against a pattern built
 * from the error_log_ prefix; the directory argument is ignored.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

public final class ErrorReportFilter implements FilenameFilter
{
    public static final ErrorReportFilter instance;

    static {
        instance = new ErrorReportFilter();
    }

    @Override
    public final boolean accept(final File file, final String s) {
        Intrinsics.checkNotNullExpressionValue((Object)s, "name");
        final StringCompanion instance = StringCompanion.instance;
        final String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[] { "error_log_" }, 1));
        Intrinsics.checkNotNullExpressionValue((Object)format, "java.lang.String.format(format, *args)");
        // The whole name must match: error_log_42.json passes, while error_log_.json (no digits)
        // and my_error_log_1.json (extra prefix) fail.
        return new Regex(format).matches((CharSequence)s);
    }
}
