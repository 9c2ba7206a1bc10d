/*
 * Supplies a binder-to-interface converter as two shared instances, one built by each constructor,
 * which differ only in the variant field. Each instance turns a raw binder into the asset-pack
 * service interface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConverter implements BinderInterfaceFactory {
   public final int variant;
   public static final BinderInterfaceFactory bytesInstance = new BinderConverter((byte[])null);
   public static final BinderInterfaceFactory defaultInstance = new BinderConverter();

   public BinderConverter() {
      this.variant = 0;
   }

   public BinderConverter(byte[] bytes) {
      this.variant = 1;
   }

   @Override
   public final Object fromBinder(IBinder binder) {
      int variant = this.variant;
      // Both variants take this same path, so the result never depends on which instance is used.
      return AssetPackServiceStub.asInterface(binder);
   }
}
