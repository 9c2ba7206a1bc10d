/*
 * Injection entry point that fills the dependencies of a PaywallFeaturesFragment.
 */
package unnamed;

public interface ComponentInjector {
   void inject(PaywallFeaturesFragment fragment);
}
