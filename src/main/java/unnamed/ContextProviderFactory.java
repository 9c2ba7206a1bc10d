/*
 * On each get, takes a Context from the wrapped supplier and returns it wrapped by
 * DatabaseUtils.wrapContext. The supplier must be a ContextProvider for the cast to succeed.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements ValueSupplier {
	public ContextProviderFactory(final ValueSupplier<Context> supplier) {
		this.contextProvider = supplier;
	}

	@Override
	public final Object get() {
		return DatabaseUtils.wrapContext(((ContextProvider) this.contextProvider).get());
	}

	public final ValueSupplier<Context> contextProvider;
}
