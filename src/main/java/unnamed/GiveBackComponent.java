/*
 * Declares the injection entry point for InjectableFragment and a builder that takes the fragment
 * and the application-wide component.
 */
package unnamed;

public interface GiveBackComponent {

    void inject(InjectableFragment fragment);

    interface Builder {

        Builder fragment(InjectableFragment fragment);

        Builder appComponent(ApplicationComponent applicationComponent);

        GiveBackComponent build();
    }
}
