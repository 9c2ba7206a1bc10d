/*
 * Declares a component that injects a SuggestCorrectionBottomSheet, with a builder that takes the
 * sheet and the application component before build.
 */
package unnamed;

public interface FragmentComponent10 {
    void inject(final SuggestCorrectionBottomSheet p0);
    
    public interface Builder
    {
        Builder fragment(final SuggestCorrectionBottomSheet p0);
        
        Builder appComponent(final ApplicationComponent p0);
        
        FragmentComponent10 build();
    }
}
