/*
 * Filters a stack trace down to the frames the shared matcher accepts, keeping their original
 * order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StackTraceFilter2 implements Serializable {
    /**
     * Built once when the class loads and shared by every instance and call.
     */
    public static final StackTraceMatcher filter = MatcherFactory.builder().with(new FrameMatcher());

    /**
     * An empty input gives an empty array; the boolean argument does not affect the result.
     */
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTraceElementArr, boolean z) {
        List arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (filter.matches(stackTraceElement)) {
                arrayList.add(stackTraceElement);
            }
        }
        return (StackTraceElement[]) arrayList.toArray(new StackTraceElement[arrayList.size()]);
    }
}
