/*
 * Dependency factory that asks the stored module for an OnUserLoadedListener on every get call. It
 * passes the result through Preconditions7.checkNotNull with a message about null results from
 * @Provides methods.
 */
package unnamed;

public final class UserLoadedViewFactory implements Factory<OnUserLoadedListener> {
    public final SmartReviewPresentationModule module;

    public UserLoadedViewFactory(SmartReviewPresentationModule module) {
        this.module = module;
    }

    public static UserLoadedViewFactory create(SmartReviewPresentationModule module) {
        return new UserLoadedViewFactory(module);
    }

    public static OnUserLoadedListener provideUserLoadedView(SmartReviewPresentationModule instance) {
        return Preconditions7.checkNotNull(instance.provideUserLoadedView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnUserLoadedListener get() {
        return provideUserLoadedView(this.module);
    }
}
