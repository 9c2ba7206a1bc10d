/*
 * Mutable holder for a count that starts at zero and a FlushResult that starts at SUCCESS.
 */
package unnamed;

import com.facebook.appevents.FlushResult;

public class FlushStats {
    public int count = 0;

    public FlushResult result = FlushResult.SUCCESS;
}
