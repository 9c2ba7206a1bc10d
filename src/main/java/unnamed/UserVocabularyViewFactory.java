/*
 * Dependency-injection factory that asks UserVocabularyModule for a UserVocabularyView on every
 * get(). The static method holds the null check and can be called without a factory instance.
 */
package unnamed;

public final class UserVocabularyViewFactory implements Factory<UserVocabularyView> {
    public final UserVocabularyModule module;

    public UserVocabularyViewFactory(UserVocabularyModule module) {
        this.module = module;
    }

    @Override
    public UserVocabularyView get() {
        return loadUserVocabularyView(module);
    }

    public static UserVocabularyViewFactory create(UserVocabularyModule module) {
        return new UserVocabularyViewFactory(module);
    }

    public static UserVocabularyView loadUserVocabularyView(UserVocabularyModule module) {
        // A null view from the module is rejected with this message instead of being returned.
        return Preconditions.checkNotNull(module.loadUserVocabularyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
