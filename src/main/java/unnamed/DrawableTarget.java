package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Base for targets that display a {@link Drawable}, either a loaded bitmap or a placeholder.
 */
public abstract class DrawableTarget {
  /**
   * Resource id of the placeholder drawable, or 0 for none.
   */
  public int placeholderResId;

  /**
   * Sets the {@link Drawable} for the target. Exact details are left to the subclasses.
   *
   * @param drawable The drawable to display, or null.
   */
  public abstract void setDrawable(
      Drawable drawable, boolean animation, boolean cached, boolean shouldInjectDot);

  /**
   * Sets the {@link Bitmap} for the target by wrapping it with a {@link BitmapDrawable} using the
   * context's resources.
   *
   * @param context The current context.
   * @param bitmap  The bitmap to wrap and display.
   * @param animate Not used.
   */
  public final void setBitmap(
      Context context, Bitmap bitmap, boolean animate) {
    Checks.checkNotNull(bitmap);
    // The animate flag is ignored. The bitmap is always shown unanimated, uncached and with
    // shouldInjectDot true.
    setDrawable(new BitmapDrawable(context.getResources(), bitmap), false, false, true);
  }

  /**
   * Displays the placeholder drawable, or null when no placeholder resource id is set.
   *
   * @param context             The current context.
   * @param holder              Not used.
   * @param backgroundInjectDot Passed on as the second argument of {@link #setDrawable}.
   */
  public final void setPlaceholder(
      Context context, ImageHolder holder, boolean backgroundInjectDot) {
    int placeholderResourceId = placeholderResId;
    Drawable placeholderDrawable = null;
    // A resource id of 0 means no placeholder, yet setDrawable is still called, with null.
    if (placeholderResourceId != 0) {
      placeholderDrawable = context.getResources().getDrawable(placeholderResourceId);
    }
    // The cached and shouldInjectDot arguments are always false for placeholders.
    setDrawable(placeholderDrawable, backgroundInjectDot, false, false);
  }
}
