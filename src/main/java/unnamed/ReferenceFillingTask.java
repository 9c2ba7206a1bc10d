/*
 * Looks up the config value for the source's identity id under ConfigKeys.KEY, stores it in the
 * shared reference, then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceFillingTask implements Runnable {

	public final ContentController source;
	public final AtomicReference result;

	public ReferenceFillingTask(ContentController source, AtomicReference result) {
		this.source = source;
		this.result = result;
	}

	@Override
	public final void run() {
		synchronized (result) {
			// The finally block still notifies if the lookup throws, and the reference is then
			// left unchanged.
			try {
				result.set(
						source.getConfig().getValue(
								source.getIdentity().getId(),
								ConfigKeys.KEY
						)
				);
			} finally {
				// wake up the thread waiting on the reference
				result.notify();
			}
		}
	}

}
