/*
 * Glide request options subclass that changes only return types: each override calls the
 * BaseImageOptions method and casts the result to GlideRequestOptions. Callers can then chain
 * calls such as placeholder(...).centerCrop().override(w, h) and keep this subclass type at every
 * step, without casting themselves. No option logic lives here. Each cast holds only if the
 * superclass method returns this object or an object of this class.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Cloneable is declared so that the clone override below can return a copy typed as this subclass.
 */
public final class GlideRequestOptions extends BaseImageOptions implements Cloneable {
  @Override
  public GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestOptions set(OptionKey<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions decodeOption(CacheKey2 value) {
    return (GlideRequestOptions) super.decodeOption(value);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float value) {
    return (GlideRequestOptions) super.sizeMultiplier(value);
  }

  @Override
  public GlideRequestOptions animated(boolean value) {
    return (GlideRequestOptions) super.animated(value);
  }

  @Override
  public GlideRequestOptions transform(ImageTransformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions skipMemory(boolean value) {
    return (GlideRequestOptions) super.skipMemory(value);
  }

  @Override
  public GlideRequestOptions apply(RequestOptionsBase<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  public GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  @Override
  public GlideRequestOptions clone() {
    // The cast holds only because Object.clone keeps the runtime class of the object being copied.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions resourceClass(Class<?> clazz) {
    return (GlideRequestOptions) super.resourceClass(clazz);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(DiskCachePolicy diskCacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public GlideRequestOptions timeout(int value) {
    return (GlideRequestOptions) super.timeout(value);
  }

  @Override
  public GlideRequestOptions lockOptions() {
    // Unlike the other overrides, this returns this directly after the super call instead of
    // casting the super result.
    super.lockOptions();
    return this;
  }

  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @Override
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }
}
