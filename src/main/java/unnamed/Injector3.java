/*
 * Component contract whose builder takes the app component and a fragment, then injects that
 * fragment.
 */
package unnamed;

public interface Injector3 {
    public static interface Builder {
        Builder appComponent(ApplicationComponent applicationComponent);

        Injector3 build();

        Builder fragment(FriendsListFragment fragment);
    }

    void inject(FriendsListFragment fragment);
}
