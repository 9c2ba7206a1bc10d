/*
 * Caches the result of loadBytes behind a weak reference so it can be collected and reloaded.
 * getBytes locks the instance so concurrent callers never load at once.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakCachedBytes extends ByteArrayBase {
   public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
   public WeakReference<byte[]> cachedBytes;

   public WeakCachedBytes(byte[] bytes) {
      super(bytes);
      // The shared EMPTY_REF always yields null, so the first getBytes call loads.
      this.cachedBytes = EMPTY_REF;
   }

   // Reloads the bytes once the weakly held copy has been collected.
   @Override
   public final byte[] getBytes() {
      synchronized(this) {
         byte[] bytes = this.cachedBytes.get();
         if(bytes == null) {
            bytes = this.loadBytes();
            this.cachedBytes = new WeakReference<>(bytes);
         }

         return bytes;
      }
   }

   public abstract byte[] loadBytes();
}
