/*
 * Wraps Android's Trace section calls so they run only when ArrayUtil.SDK_INT is 18 or higher and
 * do nothing on older levels.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Trace;

public final class TraceCompat {

    public static void beginSection(String sectionName) {
        if (ArrayUtil.SDK_INT >= 18) {
            beginSectionV18(sectionName);
        }
    }

    @TargetApi(18)
    public static void beginSectionV18(String sectionName) {
        Trace.beginSection(sectionName);
    }

    /**
     * Trace sections must be ended on the thread that began them. Because this uses the same
     * version check as beginSection, calls stay balanced on every SDK level.
     */
    public static void endSection() {
        if (ArrayUtil.SDK_INT >= 18) {
            endSectionV18();
        }
    }

    @TargetApi(18)
    public static void endSectionV18() {
        Trace.endSection();
    }
}
