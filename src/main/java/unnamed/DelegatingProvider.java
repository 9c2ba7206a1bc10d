/*
 * Wraps another Provider and forwards metadata and factory lookups to it unchanged; a subclass can
 * override either method and still reach the wrapped provider through delegate.
 */
package unnamed;

public class DelegatingProvider<T> implements Provider<T> {
    public final Provider<T> delegate;

    public DelegatingProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public ProviderMetadata getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override
    public CreationSpec<T> getFactory() {
        return this.delegate.getFactory();
    }
}
