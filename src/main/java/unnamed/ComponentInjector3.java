/*
 * Single-method contract for injecting dependencies into a ReviewFragment instance.
 */
package unnamed;

public interface ComponentInjector3 {
  void inject(ReviewFragment reviewFragment);
}
