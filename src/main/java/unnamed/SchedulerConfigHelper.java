/*
 * Builds the default transport scheduling configuration from the given wall clock, adding nothing.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigHelper {
   public static SchedulerConfig createSchedulerConfig(Clock wallClock) {
      return SchedulerConfig.getDefault(wallClock);
   }
}
