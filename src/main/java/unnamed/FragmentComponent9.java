/*
 * Declares injection of a LoginFragment; Builder takes the application component and the fragment
 * before build().
 */
package unnamed;

public interface FragmentComponent9 {
    void inject(LoginFragment loginFragment);

    public interface Builder {
        Builder appComponent(ApplicationComponent applicationComponent);

        FragmentComponent9 build();

        Builder fragment(LoginFragment loginFragment);
    }
}
