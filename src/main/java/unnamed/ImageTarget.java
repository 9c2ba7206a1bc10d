package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target for images.
 *
 * @param <R> The type of resource that will be displayed.
 */
public interface ImageTarget<R> extends LifecycleAware {
  /**
   * Called when the load has started.
   *
   * @param placeholder The placeholder to display first.
   */
  void onLoadStarted(Drawable placeholder);

  /**
   * Called when the resource has been loaded.
   *
   * @param resource The loaded resource.
   * @param transition The transition from the loading placeholder to the loaded resource.
   */
  void onResourceReady(R resource, ResourceTransition<? super R> transition);

  /**
   * Called if the load fails.
   *
   * @param errorDrawable The error to display, or null if no error drawable is necessary.
   */
  void onLoadFailed(Drawable errorDrawable);

  /**
   * Called if the load was cancelled.
   *
   * @param placeholder The placeholder to display.
   */
  void onLoadCleared(Drawable placeholder);

  /**
   * Requests the size of this target.
   *
   * @param cb The callback to notify of the size.
   */
  void getSize(SizeCallback cb);

  /**
   * Called when loading is no longer relevant.
   *
   * @param cb The callback originally passed to {@link #getSize(SizeCallback)}.
   */
  void removeCallback(SizeCallback cb);

  /**
   * Sets the associated load request.
   *
   * @param request The request.
   */
  void setRequest(ImageRequest request);

  /**
   * Returns the current associated request, if any.
   *
   * @return The current associated request.
   */
  ImageRequest getRequest();
}
