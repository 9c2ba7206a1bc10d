/*
 * One supplier class standing in for four. The constructor used sets providerType, and get builds
 * the matching object from the delegate. The array parameters are never read, and their types only
 * select the constructor overload.
 */
package unnamed;

import android.content.Context;

public final class MultiTypeProvider implements ValueSupplier {
   public final int providerType;
   public final ValueSupplier delegate;

   public MultiTypeProvider(ValueSupplier<ConfigModule> delegate) {
      this.providerType = 0;
      this.delegate = delegate;
   }

   public MultiTypeProvider(ValueSupplier<FileService> delegate, byte[] marker) {
      this.providerType = 1;
      this.delegate = delegate;
   }

   public MultiTypeProvider(ValueSupplier<Context> delegate, char[] marker) {
      this.providerType = 2;
      this.delegate = delegate;
   }

   public MultiTypeProvider(ValueSupplier<ConfigModule> delegate, short[] marker) {
      this.providerType = 3;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      switch (this.providerType) {
         case 0:
            return new FeatureModule((ConfigModule) this.delegate.get());
         case 1:
            // The FileService is wrapped lazily, so it is not fetched until SessionStore asks for
            // it.
            Lazy lazy = DoubleCheck.lazy(this.delegate);
            return new SessionStore(lazy);
         case 2:
            Context context = ((ContextProvider) this.delegate).get();
            return new ContextFactory(context);
         // Handles type 3, and any other value.
         default:
            return new ExtraModule((ConfigModule) this.delegate.get());
      }
   }
}
