/*
 * Runnable that sets the host controller's enabled state to the flag captured at construction.
 */
package unnamed;

public final class EnableRunnable implements Runnable {
   public final Host host;
   public final boolean enabled;

   public EnableRunnable(Host host, boolean enabled) {
      this.host = host;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      Host.getController(this.host).setEnabled(this.enabled);
   }
}
