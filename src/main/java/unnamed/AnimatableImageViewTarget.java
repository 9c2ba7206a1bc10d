/*
 * Shows loaded images in an ImageView and keeps any Animatable resource running in step with the
 * start and stop callbacks. Each load event goes through updateResource, which hands the resource
 * to the subclass's setResource and then stores and starts it if it is Animatable, or forgets the
 * previous one if it is not.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.ViewAdapter {

  public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    // Passing null also drops the stored animatable, because null is never Animatable, before the
    // error drawable is shown.
    updateResource(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    super.onLoadStarted(placeholder);
    updateResource(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // Stops the running animation before updateResource drops the reference to it.
    if (animatable != null) {
      animatable.stop();
    }
    updateResource(null);
    setDrawable(placeholder);
  }

  @Override
  public void onResourceReady(Z resource, Transition<? super Z> transition) {
    // If the transition reports that it displayed the resource, only the animation state is
    // updated here; otherwise the resource is set directly.
    if (transition == null || !transition.transition(resource, this)) {
      updateResource(resource);
    } else {
      handleAnimation(resource);
    }
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  public final void updateResource(Z resource) {
    setResource(resource);
    handleAnimation(resource);
  }

  public final void handleAnimation(Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  public abstract void setResource(Z resource);

  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
