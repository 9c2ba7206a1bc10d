/*
 * Injects PhotoOfTheWeekBottomSheet with an image loader and an analytics sender taken from the
 * application component. The Builder collects the application component and the fragment, checks
 * that both were given, and builds the component. The component keeps only the application
 * component. inject and injectFragment set the two members on whichever fragment instance is
 * passed in.
 */
package unnamed;

public final class FragmentComponent6 implements InjectorComponent2 {

    @Override
    public void inject(PhotoOfTheWeekBottomSheet photoOfTheWeekBottomSheet) {
        injectFragment(photoOfTheWeekBottomSheet);
    }
    
    public final PhotoOfTheWeekBottomSheet injectFragment(PhotoOfTheWeekBottomSheet $this$injectFragment) {
        // Each value from appComponent goes through checkNotNullFromComponent with the null
        // message before it is set on the fragment.
        PhotoOfTheWeekBottomSheet_MembersInjector.injectImageLoader($this$injectFragment, (ImageLoader2) Preconditions7.checkNotNullFromComponent(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        PhotoOfTheWeekBottomSheet_MembersInjector.injectAnalyticsSender($this$injectFragment, (AbstractAnalyticsTracker) Preconditions7.checkNotNullFromComponent(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return $this$injectFragment;
    }
    
    public final ApplicationComponent appComponent;

    public static InjectorComponent2.Builder builder() {
        return new Builder();
    }
    
    /**
     * The fragment argument is accepted but not stored. Injection uses the instance passed to
     * inject.
     */
    public FragmentComponent6(ApplicationComponent applicationComponent, PhotoOfTheWeekBottomSheet photoOfTheWeekBottomSheet) {
        this.appComponent = applicationComponent;
    }
    
    public static final class Builder implements InjectorComponent2.Builder {

        public ApplicationComponent appComponent;
        public PhotoOfTheWeekBottomSheet fragment;

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            // Both setters pass their argument through checkNotNull before storing it.
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }
        
        @Override
        public Builder fragment(PhotoOfTheWeekBottomSheet fragment) {
            this.fragment = (PhotoOfTheWeekBottomSheet) Preconditions7.checkNotNull(fragment);
            return this;
        }
        
        @Override
        public InjectorComponent2 build() {
            // build checks that both appComponent and fragment were set before constructing the
            // component.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(fragment, PhotoOfTheWeekBottomSheet.class);
            return new FragmentComponent6(appComponent, fragment);
        }
        
        public Builder() {
        }
    }
}
