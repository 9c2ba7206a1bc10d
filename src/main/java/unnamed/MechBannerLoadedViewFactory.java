/*
 * Supplies a MechBannerLoadedView by asking the stored module on each get call, so no instance is
 * cached here. The static provider throws with the given message if the module returns null.
 * create and the constructor are interchangeable.
 */
package unnamed;

public final class MechBannerLoadedViewFactory implements Factory3<MechBannerLoadedView> {
  public final SmartReviewPresentationModule module;

  public MechBannerLoadedViewFactory(SmartReviewPresentationModule module) {
    this.module = module;
  }

  public static MechBannerLoadedViewFactory create(SmartReviewPresentationModule module) {
    return new MechBannerLoadedViewFactory(module);
  }

  public static MechBannerLoadedView provideMechBannerLoadedView(
      SmartReviewPresentationModule instance) {
    return Preconditions7.checkNotNull(instance.provideMechBannerLoadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MechBannerLoadedView get() {
    return provideMechBannerLoadedView(module);
  }
}
