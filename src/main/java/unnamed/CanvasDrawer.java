package unnamed;

import android.graphics.Canvas;

/**
 * Has no state. draw ignores both of its arguments.
 */
public final class CanvasDrawer {

    // Always throws a NullPointerException.
    public final void draw(Canvas canvas, float alpha) {
        throw null;
    }
}
