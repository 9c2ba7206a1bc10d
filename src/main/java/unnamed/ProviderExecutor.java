/*
 * Wraps a ProgressSyncTask as a BackendTaskCallable; execute runs ProgressSyncTask.uploadAll on
 * that task and returns its result.
 */
package unnamed;

public final class ProviderExecutor implements BackendTask.BackendTaskCallable {
    public final ProgressSyncTask source;

    public ProviderExecutor(ProgressSyncTask progressSyncTask) {
        this.source = progressSyncTask;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static BackendTask.BackendTaskCallable create(ProgressSyncTask progressSyncTask) {
        return new ProviderExecutor(progressSyncTask);
    }

    @Override
    public Object execute() {
        return ProgressSyncTask.uploadAll(this.source);
    }
}
