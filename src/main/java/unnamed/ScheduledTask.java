/*
 * Captures an owner, a name and a timestamp so that a later run() can pass all three to
 * Owner.runScheduled.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final Owner owner;
    public final String name;
    public final long timestamp;

    public ScheduledTask(Owner owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Owner.runScheduled(this.owner, this.name, this.timestamp);
    }
}
