/*
 * Picks which FileService to hand out. If DatabaseUtils.getDatabase returns null for the context,
 * the local provider's value is used, otherwise the remote provider's value. Both providers are
 * wrapped lazily, so only the chosen one is asked for a value.
 */
package unnamed;

import android.content.Context;

public final class DatabaseProvider implements ValueSupplier {
   public final ValueSupplier<Context> contextProvider;
   public final ValueSupplier<ListPresenter> localProvider;
   public final ValueSupplier<RemoteStore> remoteProvider;

   public DatabaseProvider(ValueSupplier<Context> contextProvider, ValueSupplier<ListPresenter> localProvider, ValueSupplier<RemoteStore> remoteProvider) {
      this.contextProvider = contextProvider;
      this.localProvider = localProvider;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      Context context = ((ContextProvider) this.contextProvider).get();
      Lazy local = DoubleCheck.lazy(this.localProvider);
      Lazy remote = DoubleCheck.lazy(this.remoteProvider);
      FileService fileService = (FileService) (DatabaseUtils.getDatabase(context) == null ? local.get() : remote.get());
      // A null service from either provider fails here instead of being returned.
      Preconditions6.checkNotNull(fileService);
      return fileService;
   }
}
