/*
 * Runs an upload pass on the executor. start hands the executor a Runnable that UploadTaskFactory
 * builds from this task, and uploadAll passes each context loaded from dataSource to itemUploader
 * with argument 1. notifyFinished schedules a follow-up built by ProviderExecutor on
 * taskScheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ProgressSyncTask {
   public final Executor executor;
   public final ComponentRepository dataSource;
   public final ItemClickListener itemUploader;
   public final BackendTask taskScheduler;

   public ProgressSyncTask(Executor executor,  ComponentRepository dataSource,  ItemClickListener itemUploader,  BackendTask taskScheduler) {
      this.executor = executor;
      this.dataSource = dataSource;
      this.itemUploader = itemUploader;
      this.taskScheduler = taskScheduler;
   }

   public static Object uploadAll(ProgressSyncTask task) {
      // An empty context list uploads nothing and still returns null.
      for (TransportContext event : task.dataSource.loadContexts()) {
         task.itemUploader.onItemClick(event, 1);
      }
      return null;
   }

   public static void notifyFinished(ProgressSyncTask task) {
      task.taskScheduler.schedule(ProviderExecutor.create(task));
   }

   public void start() {
      this.executor.execute(UploadTaskFactory.create(this));
   }
}
