/*
 * Declares an injector for PhotoOfTheWeekBottomSheet. Its Builder takes the application component
 * and the fragment, and build then returns the component that performs inject.
 */
package unnamed;

public abstract interface InjectorComponent2 {
    public abstract void inject(PhotoOfTheWeekBottomSheet bottomSheet);

    public abstract interface Builder {
        public abstract Builder appComponent(ApplicationComponent appComponent);

        public abstract InjectorComponent2 build();

        public abstract Builder fragment(PhotoOfTheWeekBottomSheet fragment);
    }

}
