// Stand-in for the Intercom SDK's screen helper (io.intercom.android.sdk.commons.utilities): the
// size of the default display, in pixels.
package io.intercom.android.sdk.commons.utilities;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static Point getScreenDimensions(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }
}
