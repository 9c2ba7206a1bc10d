/*
 * Declares injection into a UserProfileFragment, with a Builder that takes the application
 * component and the fragment before build.
 */
package unnamed;

public interface FragmentInjector5
{
    void inject(final UserProfileFragment fragment);
    
    public interface Builder
    {
        Builder appComponent(final ApplicationComponent appComponent);
        
        FragmentInjector5 build();
        
        Builder fragment(final UserProfileFragment fragment);
    }
}
