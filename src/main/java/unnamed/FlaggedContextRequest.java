/*
 * Session type that hands its context, id and flag straight to WxBaseSession.
 */
package unnamed;

import android.content.Context;

public final class FlaggedContextRequest extends WxBaseSession {
    public FlaggedContextRequest(Context context, String id, boolean enabled) {
        super(context, id, enabled);
    }
}
