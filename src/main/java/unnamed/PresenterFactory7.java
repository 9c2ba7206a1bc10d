/*
 * Factory for Presenter2: get pulls PresenterDependencies from the provider on every call and
 * passes them to newInstance, so each get builds a new presenter. create and newInstance are
 * static shortcuts for the same steps.
 */
package unnamed;

public final class PresenterFactory7 implements Factory3<Presenter2> {
    public final Provider2<PresenterDependencies> provider;

    public PresenterFactory7(Provider2<PresenterDependencies> provider) {
        this.provider = provider;
    }

    public static PresenterFactory7 create(Provider2<PresenterDependencies> provider) {
        return new PresenterFactory7(provider);
    }

    public static Presenter2 newInstance(PresenterDependencies presenterDependencies) {
        return new Presenter2(presenterDependencies);
    }

    @Override
    public Presenter2 get() {
        return newInstance(this.provider.get());
    }
}
