/*
 * Injection contract for WelcomeScreenFragment; the builder takes the application component and
 * the fragment, then builds.
 */
package unnamed;

public interface FragmentInjector4 {

    interface Builder {
        Builder appComponent(ApplicationComponent applicationComponent);

        FragmentInjector4 build();

        Builder fragment(WelcomeScreenFragment welcomeScreenFragment);
    }

    void inject(WelcomeScreenFragment welcomeScreenFragment);
}
