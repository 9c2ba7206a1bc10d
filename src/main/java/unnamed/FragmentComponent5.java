/*
 * Declares injection into a PhotoOfTheWeekFragment, with a nested builder that takes an
 * ApplicationComponent and the fragment before build.
 */
package unnamed;

public interface FragmentComponent5 {
  void inject(PhotoOfTheWeekFragment photoOfTheWeekFragment);
  
  interface FragmentComponentBuilder {
    FragmentComponentBuilder appComponent(ApplicationComponent appComponent);
    
    FragmentComponentBuilder fragment(PhotoOfTheWeekFragment fragment);
    
    FragmentComponent5 build();
  }
}
