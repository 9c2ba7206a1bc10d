/*
 * Supplies the Context held by a DatabaseUtils instance; get() defers to the static
 * provideContext, which reads the context and passes it to Preconditions6.checkNotNull before
 * returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ValueSupplier<Context> {

    public final DatabaseUtils module;

    public ContextProvider(DatabaseUtils databaseUtils) {
        this.module = databaseUtils;
    }

    public static Context provideContext(DatabaseUtils databaseUtils) {
        Context context = databaseUtils.getContext();
        Preconditions6.checkNotNull(context);
        return context;
    }

    @Override
    public final Context get() {
        return provideContext(module);
    }
}
