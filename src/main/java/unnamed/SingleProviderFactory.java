/*
 * Creates CircleTransform instances from a BitmapPool2. get asks the provider for a pool on each
 * call and builds a new transform, while newInstance does the same from a pool passed in directly.
 */
package unnamed;

public final class SingleProviderFactory implements Factory3<CircleTransform> {
  public final Provider2<BitmapPool2> provider;

  public SingleProviderFactory(Provider2<BitmapPool2> provider) {
    this.provider = provider;
  }

  @Override
  public CircleTransform get() {
    return new CircleTransform(provider.get());
  }

  public static SingleProviderFactory create(Provider2<BitmapPool2> provider) {
    return new SingleProviderFactory(provider);
  }

  public static CircleTransform newInstance(BitmapPool2 bitmapPool) {
    return new CircleTransform(bitmapPool);
  }
}
