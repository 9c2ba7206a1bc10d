/*
 * Describes showing a resource of type R on a target whose Drawable can be read and replaced.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ResourceDisplayer<R> {
  boolean display(R resource, Target2 target);

  interface Target2 {

    Drawable getDrawable();

    void setDrawable(Drawable drawable);
  }
}
