/*
 * Injection component that injects a VocabularyFragment; its builder takes the fragment and the
 * application component before build().
 */
package unnamed;

public interface FragmentComponent3 {
    void inject(VocabularyFragment fragment);

    interface Builder {
        FragmentComponent3.Builder fragment(VocabularyFragment fragment);

        FragmentComponent3.Builder appComponent(ApplicationComponent appComponent);

        FragmentComponent3 build();
    }

}
