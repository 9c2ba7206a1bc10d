/*
 * Returns one of two scheduler objects: yo4 when the device runs API level 21 or later, otherwise
 * uo4, which is the only one that also receives the clock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerFactory {
    // Picks the scheduler implementation by platform version
    public static lp4 createScheduler(Context context, op4 componentRepository, SchedulerConfig schedulerConfig, wq4 clock) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new yo4(context, componentRepository, schedulerConfig);
        }
        return new uo4(context, componentRepository, clock, schedulerConfig);
    }
}
