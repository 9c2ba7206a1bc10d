/*
 * Stores an Appboy instance and a bo.app.d2 value from its constructor, and passes both to the
 * static Appboy.G when run.
 */
package unnamed;

import com.appboy.Appboy;

public final class AppboyEventTask implements Runnable {

  public final Appboy appboy;
  public final bo.app.d2 pendingEvent;

  public AppboyEventTask(Appboy appboy, bo.app.d2 pendingEvent) {
    this.appboy = appboy;
    this.pendingEvent = pendingEvent;
  }

  @Override
  public final void run() {
    Appboy.G(appboy, pendingEvent);
  }
}
