/*
 * Turns on the decor view's drawing cache, takes its bitmap, crops off the rows above the top of
 * the visible display frame, then turns the cache off again.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Captures an activity's window as a bitmap, without the area above the visible display frame.
 */
public final class LegacyScreenshotUtils {
    public static final Bitmap getBitmap(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$getBitmap");
        final Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "this.window");
        final View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "this.window.decorView");
        decorView.setDrawingCacheEnabled(true);
        final Bitmap drawingCache = decorView.getDrawingCache();
        final Rect rect = new Rect();
        final Window window2 = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "this.window");
        window2.getDecorView().getWindowVisibleDisplayFrame(rect);
        final int top = rect.top;
        Intrinsics.checkNotNullExpressionValue(drawingCache, "bitmap");
        // Copies the rows from top down to the bottom at full width; for example, a 1920-row cache
        // with top 63 gives a 1857-row bitmap. The copy is made while the cache is still enabled.
        final Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, top, drawingCache.getWidth(), drawingCache.getHeight() - rect.top, null, true);
        decorView.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
