/*
 * Reads a view's Y position, through ViewProxy's wrapper when ViewProxy.needsProxy is set and
 * directly from View.getY otherwise.
 */
package unnamed;

import android.view.View;

public final class ViewYCompat {

    public static final class ViewYBase {
        public static float getY(View view) {
            return view.getY();
        }
    }

    public static float getViewY(View view) {
        float y;
        if (!ViewProxy.needsProxy) {
            y = ViewYCompat.ViewYBase.getY(view);
        } else {
            y = ViewProxy.wrap(view).getY();
        }
        return y;
    }
}
