/*
 * The Builder takes the app component and a GrammarCategoryFragment, and the built component
 * injects that fragment.
 */
package unnamed;

public interface FragmentComponent7 {

    public interface Builder {
        Builder appComponent(AppComponent2 appComponent);

        FragmentComponent7 build();

        Builder fragment(GrammarCategoryFragment fragment);
    }

    void inject(GrammarCategoryFragment fragment);
}
