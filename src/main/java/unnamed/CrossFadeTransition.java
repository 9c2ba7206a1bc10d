/*
 * Shows a newly loaded drawable on a target by fading from whatever the target currently displays
 * into the new resource. The fade runs for a fixed duration, and the crossFadeEnabled flag sets
 * the TransitionDrawable's cross-fade mode.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements ImageTransition<Drawable> {

  public final int durationMillis;
  public final boolean crossFadeEnabled;

  public CrossFadeTransition(int durationMillis, boolean crossFadeEnabled) {
    this.durationMillis = durationMillis;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override public boolean onResourceReady(Drawable resource, ImageTransition.Target2 target) {
    Drawable current = target.getDrawable();
    // A target with no current drawable gets a transparent first layer, so a two-layer fade can
    // still run into the new image.
    if (current == null) {
      current = new ColorDrawable(Color.TRANSPARENT);
    }

    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {
        current, resource
    });

    transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);

    transitionDrawable.startTransition(durationMillis);
    target.setDrawable(transitionDrawable);

    // True is returned in every case, including when there was no previous drawable.
    return true;
  }
}
