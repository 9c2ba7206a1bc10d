/*
 * Under the holder's lock, releases the holder's releasable if one is set; the null check and the
 * release happen inside the same lock.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final ReleaseHolder holder;

    public ReleaseRunnable(ReleaseHolder releaseHolder) {
        this.holder = releaseHolder;
    }

    @Override
    public final void run() {
        synchronized (ReleaseHolder.getLock(this.holder)) {
            if (ReleaseHolder.getReleasable(this.holder) != null) {
                ReleaseHolder.getReleasable(this.holder).release();
            }
        }
    }
}
