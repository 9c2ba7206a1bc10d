/*
 * Declares dependency injection for the smart review upgrade overlay fragment, with a builder that
 * takes the application component and the fragment instance before build.
 */
package unnamed;

public interface InjectorComponent {
   void inject(SmartReviewUpgradeOverlayFragment fragment);

   public interface Builder {
      Builder appComponent(ApplicationComponent appComponent);

      InjectorComponent build();

      Builder fragment(SmartReviewUpgradeOverlayFragment fragment);
   }
}
